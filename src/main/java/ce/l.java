package ce;

import checks.ParamCheck;

/** Null checks for non-null parameters and platform values (checks.ParamCheck). */
public final class l {
    public static void f(String paramName, Object value) {
        ParamCheck.checkParameter(paramName, value);
    }

    public static void e(String expression, Object value) {
        ParamCheck.checkExpression(expression, value);
    }
}
