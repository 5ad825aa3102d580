package k7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Wraps the styled attributes of a view. */
public final class b_2 {
    public final TypedArray M;

    private b_2(TypedArray array) {
        M = array;
    }

    public static b_2 H(Context ctx, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new b_2(ctx.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /** The color state list at index, or null when absent. */
    public ColorStateList q(int index) {
        return M.getColorStateList(index);
    }

    public void K() {
        M.recycle();
    }
}
