/*
 * Holds optional in-app update info: an UpdateManager paired with the Context it goes with.
 */
package app.camera.quirks;

import android.content.Context;
import appupdate.UpdateManager;

public class UpdateHost {
    /**
     * An immutable pair; both references are fixed when it is built.
     */
    public static class Info {
        public final UpdateManager manager;
        public final Context context;

        public Info(UpdateManager manager, Context context) {
            this.manager = manager;
            this.context = context;
        }
    }

    public final Info info; // null when there is nothing to update

    public UpdateHost(Info info) {
        this.info = info;
    }
}
