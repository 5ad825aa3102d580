/*
 * Precondition helpers that throw IllegalArgumentException or IllegalStateException, with no
 * message, when the condition is false.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
