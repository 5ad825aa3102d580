package components;

import inject.ValueProvider;

import java.util.LinkedHashSet;
import java.util.Set;

/** Values from providers; while values is null the providers are only queued. */
public final class LazySet {
    public Set<Object> values;
    public final Set<ValueProvider> providers = new LinkedHashSet<>();
}
