package app.callbacks;

import android.content.Context;

/** Frame server, one per application: l0_2.g.a(context) returns it. */
public class l0_2 {
    public static final Shared g = new Shared();

    public static final class Shared {
        private l0_2 instance;

        public synchronized l0_2 a(Context context) {
            if (instance == null) {
                instance = new l0_2();
            }
            return instance;
        }
    }
}
