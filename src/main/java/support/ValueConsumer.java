/*
 * Accepts one untyped value and returns nothing.
 */
package support;

public interface ValueConsumer {
    void accept(Object value);
}
