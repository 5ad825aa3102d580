/*
 * Gives access to an Activity and a way to register ResultListener callbacks.
 */
package app.camera.quirks;

import android.app.Activity;

public interface ActivityBinding {
    Activity getActivity();

    void addResultListener(ResultListener listener);
}
