/*
 * A static factory that wraps an initial value in a new AtomicValue.
 */
package support;

import concurrent.AtomicValue;

public final class AtomicFactory {
    private AtomicFactory() {
    }

    public static AtomicValue create(Object initial) {
        return new AtomicValue(initial);
    }
}
