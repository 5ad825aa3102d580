/*
 * Untyped supplier contract whose provide returns an Object to its caller.
 */
package inject;

public interface Provider {
    Object provide();
}
