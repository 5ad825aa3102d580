package channel;

import android.app.Activity;

public interface ActivityBinding {
    Activity getActivity();

    void attach(ActivityListener listener);
}
