package r3;

import android.net.Uri;
import android.util.SparseArray;
import auth.UserCredentials;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import java.util.function.Consumer;

/** RTSP client state read by the request sender. */
public final class n_2 {
    /** Makes the Authorization value for the credentials (as rtsp.AuthChallenge.authorization does). */
    public interface Auth {
        String b(UserCredentials credentials, Uri uri, int method) throws y2.e0_2;
    }

    /** Sends message lines. */
    public interface Channel {
        void b(h9.j1_2 lines);
    }

    public final String M;
    public final Channel n0;
    public final Consumer<v0_2> errorListener;
    public final SparseArray<b0_2> Y = new SparseArray<>();
    public Auth s0;
    public UserCredentials o0;
    public String p0;

    public n_2(String userAgent, Channel n0, Consumer<v0_2> errorListener) {
        M = userAgent;
        this.n0 = n0;
        this.errorListener = errorListener;
    }

    /** Reports the error to the client's listener. */
    public static void a(n_2 client, v0_2 error) {
        client.errorListener.accept(error);
    }
}
