/*
 * Static helper that records a view's styled attribute data for view inspection, but only where
 * the platform offers that call.
 */
package b2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class r0_2 {
    /** Saves the attribute data for view inspection (API 29+ only). */
    public static void h(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // View.saveAttributeDataForStyleable exists only from API 29, so older versions skip the
        // call instead of failing; the trailing 0 is passed as defStyleRes.
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
