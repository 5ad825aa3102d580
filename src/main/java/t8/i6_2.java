package t8;

/** Null check for values a provider method must not return as null. */
public final class i6_2 {
    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
