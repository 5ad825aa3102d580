// Stand-in for the Facebook SDK's automatic-advanced-matching MetadataViewObserver (outside code).
package com.facebook.appevents.aam;

import android.view.View;
import android.widget.EditText;

public final class MetadataViewObserver {
    /** Only EditText views carry metadata; the stand-in matches no rules. */
    public static void a(View view, MetadataViewObserver observer) {
        if (!(view instanceof EditText)) {
            return;
        }
    }
}
