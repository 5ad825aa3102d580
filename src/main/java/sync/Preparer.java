/*
 * A single preparation hook that takes no arguments and returns no result.
 */
package sync;

public interface Preparer {
    void prepare();
}
