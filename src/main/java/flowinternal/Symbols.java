/*
 * Holds NULL, a sentinel that StateFlows.compareAndSet reads as null.
 */
package flowinternal;

import symbol.Symbol;

public class Symbols {
    public static final Symbol NULL = new Symbol();
}
