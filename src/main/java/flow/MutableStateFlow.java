/*
 * A state holder that is read by getValue and updated by compareAndSet.
 */
package flow;

public interface MutableStateFlow {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
