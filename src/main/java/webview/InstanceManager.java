package webview;

import java.util.HashMap;
import java.util.IdentityHashMap;

// Native instances known to the Dart side, by identity, with their identifiers.
public final class InstanceManager {
    private final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    private final HashMap<Long, Object> instances = new HashMap<>();
    // Identifiers below this are left to instances created from Dart.
    private long nextIdentifier = 65536;

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        instances.put(identifier, instance);
        return identifier;
    }
}
