// Stand-in for the obfuscated RTSP playback exception bundled in Google's ML Kit library (outside code).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public class v0_2 extends IOException {
    public v0_2(String message) {
        super(message);
    }

    public v0_2(Throwable cause) {
        super(cause);
    }
}
