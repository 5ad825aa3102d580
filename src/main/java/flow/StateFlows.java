/*
 * Creates a MutableStateFlow whose read and swap synchronize on the one instance, so a
 * compareAndSet never interleaves with another call.
 */
package flow;

import checks.ParamCheck;

import flowinternal.Symbols;

public class StateFlows {
    public static MutableStateFlow create(Object initial) {
        return new MutableStateFlow() {
            private Object value = initial;

            @Override
            public synchronized Object getValue() {
                return value;
            }

            // Symbols.NULL stands for null on both sides.
            @Override
            public synchronized boolean compareAndSet(Object expect, Object update) {
                // Passing Symbols.NULL as expect succeeds only while the value is null.
                if (!ParamCheck.areEqual(value, expect == Symbols.NULL ? null : expect)) {
                    return false;
                }
                // An update of Symbols.NULL stores null, which getValue then returns.
                value = update == Symbols.NULL ? null : update;
                return true;
            }
        };
    }
}
