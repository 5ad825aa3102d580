/*
 * checkArgument throws IllegalArgumentException carrying the message when the expression is false;
 * checkState forwards to Checks.checkState.
 */
package util;

public class Assertions {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        checks.Checks.checkState(expression);
    }
}
