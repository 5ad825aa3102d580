package quirkconfig;

import java.util.ArrayList;
import java.util.List;

// A camera's quirks, in the order they were found.
public class QuirkList {
    private final List<Object> quirks;

    public QuirkList(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    // The first quirk of that class, or null.
    public <T> T quirk(Class<T> cls) {
        for (Object q : quirks) {
            if (cls.isInstance(q)) {
                return cls.cast(q);
            }
        }
        return null;
    }

    // The quirks' simple class names, e.g. "[AeFpsRangeLegacyQuirk, FinalizeSessionOnCloseQuirk]".
    public static String describe(QuirkList list) {
        List<String> names = new ArrayList<>();
        for (Object q : list.quirks) {
            names.add(q.getClass().getSimpleName());
        }
        return names.toString();
    }
}
