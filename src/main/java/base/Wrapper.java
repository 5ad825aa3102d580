/*
 * Holds one Source, fixed at construction, and adds no behaviour.
 */
package base;

public class Wrapper {
    public final Source source;

    public Wrapper(Source source) {
        this.source = source;
    }
}
