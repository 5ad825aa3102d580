/*
 * Generic supplier contract whose get yields a value of type T.
 */
package inject;

public interface Factory<T> {
    T get();
}
