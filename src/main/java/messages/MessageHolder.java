package messages;

import android.net.Uri;

import checks.Checks;

import collect.FrozenListBuilder;
import collect.FrozenListMultimap;

import common.HeaderListBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRequest;

/**
 * A number, data and attachment. As an RTSP response: status, RtspHeaders, body. As an RtspClient's
 * request sender: next CSeq, last sent request, owning client.
 */
public final class MessageHolder {
    public int number;
    public Object data;
    public Object attachment;

    public MessageHolder(int number, Object data, Object attachment) {
        this.number = number;
        this.data = data;
        this.attachment = attachment;
    }

    /** A request with the next CSeq, the client's Authorization if challenged, then additionalHeaders. */
    public RtspRequest createRequest(int method, String sessionId, Map<String, String> additionalHeaders, Uri uri) {
        RtspClient client = (RtspClient) attachment;
        HeaderListBuilder builder = new HeaderListBuilder(client.userAgent, sessionId, number++);
        if (client.authHeader != null) {
            builder.add("Authorization", client.authHeader.authorization(client.credentials, uri, method));
        }
        builder.addAll(additionalHeaders);
        return new RtspRequest(uri, method, new RtspHeaders(builder), "");
    }

    /** Registers the request as pending under its CSeq and writes it. */
    public void send(RtspRequest request) {
        RtspClient client = (RtspClient) attachment;
        int cseq = Integer.parseInt(request.headers.value("CSeq"));
        Checks.checkState(client.pendingRequests.get(cseq) == null);
        client.pendingRequests.append(cseq, request);
        FrozenListBuilder<String> lines = new FrozenListBuilder<>(8);
        lines.add(RtspMessageUtil.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        FrozenListMultimap<String, String> headers = request.headers.headers;
        for (Iterator<String> names = headers.map.keySet().frozenIterator(); names.hasNext(); ) {
            String name = names.next();
            for (String value : headers.valuesOf(name)) {
                lines.add(String.format(Locale.US, "%s: %s", name, value));
            }
        }
        lines.add("");
        lines.add(request.body);
        client.messageChannel.send(lines.build());
        data = request;
    }

    /** Sends the last request again with a new CSeq and the current session and Authorization. */
    public void retryLast() {
        RtspClient client = (RtspClient) attachment;
        RtspRequest last = (RtspRequest) data;
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : last.headers.headers.map.keySet()) {
            if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session") && !name.equals("Authorization")) {
                headers.put(name, last.headers.value(name));
            }
        }
        send(createRequest(last.method, client.sessionId, headers, last.uri));
    }
}
