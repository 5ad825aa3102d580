package p;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class l1_2 {
    /** Drawable quirk fixes; none are needed on the APIs this code runs on. */
    public static void a(Drawable d) {
    }

    /** Maps a tintMode attribute value to its mode. */
    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
