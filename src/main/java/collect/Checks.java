/*
 * Argument guards for map entries and counts. checkEntryNotNull rejects a null key before looking
 * at the value, and checkNonnegative returns its input so the check can wrap an expression in
 * place.
 */
package collect;

public final class Checks {
    private Checks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
