package layout;

import java.lang.reflect.Method;

// Keeps what dispose needs to unregister the listener from the component.
public class ListenerSubscription {
    private final Method removeMethod;
    private final Object component;
    private final Object listener;

    public ListenerSubscription(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        removeMethod.invoke(component, listener);
    }
}
