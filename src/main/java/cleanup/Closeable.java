/*
 * A releasable resource whose close declares no checked exception.
 */
package cleanup;

public interface Closeable {
    void close();
}
