package p;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class t_2 {
    /** Sets the drawable's color filter from the tint for the given state, or clears it without one. */
    public static void d(Drawable drawable, t2_2 tint, int[] state) {
        if (!tint.c && !tint.d) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.c ? tint.a : null;
        PorterDuff.Mode mode = tint.d ? tint.b : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(list == null || mode == null
            ? null
            : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
