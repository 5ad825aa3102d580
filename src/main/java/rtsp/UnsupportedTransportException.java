package rtsp;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

/** The server rejected a UDP SETUP (461); the caller may retry over TCP. */
public final class UnsupportedTransportException extends v0_2 {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
