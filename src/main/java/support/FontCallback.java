/*
 * Receives the Typeface once a font has been retrieved.
 */
package support;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
