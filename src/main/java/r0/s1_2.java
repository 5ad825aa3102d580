package r0;

import java.util.List;

/** A camera's quirk list. */
public class s1_2 {
    private final List<?> quirks;

    public s1_2(List<?> quirks) {
        this.quirks = quirks;
    }

    /** True when the list holds a quirk of that class. */
    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
