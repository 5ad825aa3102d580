/*
 * Invocation handler behind a dynamic proxy standing in for a one-argument consumer. A
 * one-argument accept call is cast to the optional type and passed to the LayoutConsumer. equals,
 * hashCode and toString work by proxy identity, and any other method throws
 * UnsupportedOperationException.
 */
package layout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import reflection.TypeReference;
import windowlayout.LayoutConsumer;

// Backs a java.util.function.Consumer proxy: accept(value) goes to the consumer.
public class ConsumerHandler implements InvocationHandler {
    private final TypeReference type;
    private final LayoutConsumer consumer;

    public ConsumerHandler(TypeReference type, LayoutConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Reflection passes null args for no-argument methods, so null counts as zero arguments.
        int argCount = args == null ? 0 : args.length;
        String name = method.getName();
        // Calls are matched by name and argument count only; with a null type the value goes to
        // the consumer uncast.
        if (name.equals("accept") && argCount == 1) {
            // A value of another type throws ClassCastException.
            consumer.accept(type == null ? args[0] : type.type.cast(args[0]));
            return null;
        }
        if (name.equals("equals") && argCount == 1) {
            // Identity equality, in step with the identity hash below, so a proxy equals only
            // itself.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && argCount == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && argCount == 0) {
            return "ConsumerHandler(" + consumer + ")";
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
