/*
 * Null checks that throw NullPointerException with a message naming the parameter or expression,
 * plus a variant with no message. It also has a null-aware equality test in which two nulls are
 * equal and a null first argument equals only null.
 */
package checks;

public class ParamCheck {
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
