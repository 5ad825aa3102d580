package zb;

import inject.Cached;

/** Memoizing provider (inject.Cached): the first get() asks the wrapped one, later calls reuse it. */
public final class a_2 {
    public static b_2 a(b_2 provider) {
        return Cached.provider(provider::get)::get;
    }
}
