package wiring;

import android.content.Context;

import inject.ValueSource;

// Tag 10: the ConnectivityManager of the Context that dep provides, or else the module's own.
public class ProviderCombiner implements ValueSource {
    private final ValueSource source;
    private final ValueSource dep;

    public ProviderCombiner(int tag, ValueSource source, ValueSource dep) {
        this.source = source;
        this.dep = dep;
    }

    @Override
    public Object get() {
        Context context = (Context) dep.get();
        if (context == null) {
            context = (Context) source.get();
        }
        return context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
