package r0;

import quirkconfig.QuirkList;

/** A camera's quirk list. */
public class CameraQuirkList {
    private final QuirkList quirks;

    public CameraQuirkList(QuirkList quirks) {
        this.quirks = quirks;
    }

    /** True when the list holds a quirk of that class. */
    public boolean a(Class<?> quirkClass) {
        return quirks.quirk(quirkClass) != null;
    }
}
