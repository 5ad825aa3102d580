/*
 * Single-method supplier whose invoke returns an untyped object.
 */
package executors;

public interface ExecutorProvider {
    Object invoke();
}
