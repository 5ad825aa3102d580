package plugin;

import android.app.Activity;
import android.content.Context;

public class ShareHelper {
    public Activity activity; // null when not attached to an activity
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
