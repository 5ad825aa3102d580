/*
 * The updater binds to the volatile field named "value" by name, so renaming or retyping that
 * field makes the updater fail when the class initializes.
 */
package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Atomic reference cell; swap it through updater.
public class AtomicValue {
    public static final AtomicReferenceFieldUpdater<AtomicValue, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValue.class, Object.class, "value");

    public volatile Object value;

    public AtomicValue(Object value) {
        this.value = value;
    }
}
