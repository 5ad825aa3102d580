/*
 * RTSP request made of a URI, method number, headers and body; a0_2.f formats it into message
 * lines.
 */
package r3;

import android.net.Uri;

/** An RTSP request. */
public final class b0_2 {
    public final Uri a;
    public final int b;
    public final o_2 c;
    public final String d;

    public b0_2(Uri uri, int method, o_2 headers, String messageBody) {
        a = uri;
        b = method;
        c = headers;
        d = messageBody;
    }
}
