package component;

import android.content.Context;

import inject.ValueSource;

// Provider over the module (a Context): tag 1 gives its application context, tag 0 its
// ConnectivityManager.
public class ModuleProvider implements ValueSource {
    private final ValueSource source;
    private final int tag;

    public ModuleProvider(ValueSource source, int tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public Object get() {
        Context context = (Context) source.get();
        if (tag == 1) {
            return context.getApplicationContext();
        }
        return context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
