package wiring;

import inject.ValueSource;

/*
 * Tag 5 is a provider over two providers and the module source: it gives a's value, or b's when a
 * gives null. Tag 9 only holds a content URI, description and link URI (pre-API-25 content info).
 * As a task listener's payload, handler holds the TaskHandle.
 */
public class MultiHolder implements ValueSource {
    public final Object a;
    public final Object b;
    public final Object c;
    public Object handler;

    public MultiHolder(Object a, Object b, Object c, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        Object value = ((ValueSource) a).get();
        return value != null ? value : ((ValueSource) b).get();
    }
}
