package zb;

/** Memoizing provider: the first get() asks the wrapped provider, later calls return that value. */
public final class a_2 implements b_2 {
    private static final Object UNSET = new Object();
    private volatile b_2 provider;
    private volatile Object value = UNSET;

    private a_2(b_2 provider) {
        this.provider = provider;
    }

    public static b_2 a(b_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
