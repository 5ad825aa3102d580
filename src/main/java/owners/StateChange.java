/*
 * Empty final class with no fields or methods.
 */
package owners;

public final class StateChange {
}
