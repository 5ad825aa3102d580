package r3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class a0_2 {
    /** The request's message lines: request line, "Name: value" headers, a blank line, the body. */
    public static h9.j1_2 f(b0_2 request) {
        List<String> lines = new ArrayList<>();
        lines.add(rtsp.RtspMessageUtil.methodName(request.b) + " " + request.a + " RTSP/1.0");
        for (Map.Entry<String, List<String>> header : request.c.a.Q.entrySet()) {
            for (String value : header.getValue()) {
                lines.add(String.format(Locale.US, "%s: %s", header.getKey(), value));
            }
        }
        lines.add("");
        lines.add(request.d);
        return new h9.j1_2(lines);
    }
}
