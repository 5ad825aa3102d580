/*
 * Returns the drawable for a resource id through Context.getDrawable.
 */
package s8;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ec_2 {
    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
