/*
 * Forwards a boolean condition unchanged to Checks.checkState.
 */
package s8;

public final class s9_2 {
    public static void p(boolean expression) {
        checks.Checks.checkState(expression);
    }
}
