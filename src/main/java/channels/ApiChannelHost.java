/*
 * Gives the messenger a codec that extends the standard one so native WebView objects can cross
 * pigeon channels. Standard values keep the base encoding. Any other value is written as type 128
 * followed by its long identifier from the instance manager, and decoding looks that identifier
 * back up. An object seen for the first time is registered before its identifier is written.
 */
package channels;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

import codec.ChannelCodec;
import uc.t_2;
import vc.f_2;
import webview.InstanceManager;

// Pigeon registrar: the messenger, the instance manager and the message codec.
public final class ApiChannelHost {
    private static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";
    // Host-created types announced to Dart when first sent (WebViewClients come from Dart).
    private static final Class<?>[] PROXY_TYPES = {WebView.class, Message.class, SslErrorHandler.class,
            SslError.class, WebResourceRequest.class, WebResourceError.class, WebResourceResponse.class};
    /**
     * Type byte for instance references; it lies above the codes 0 to 13 that the base codec
     * decodes, so those values never reach readOther.
     */
    private static final int INSTANCE_TYPE = 128;

    public final Object instanceManager;
    public final Object messenger;

    public ApiChannelHost(Object messenger, Object instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public t_2.Codec getMessageCodec() {
        return codec;
    }

    // Flutter's standard message encoding (codec.ChannelCodec); native objects go as type 128 and
    // their identifier.
    private final PigeonCodec codec = new PigeonCodec();

    private final class PigeonCodec extends ChannelCodec implements t_2.Codec {
        @Override public ByteBuffer encodeMessage(Object message) {
            if (message == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(out, message);
            return toBuffer(out);
        }

        @Override public Object decodeMessage(ByteBuffer message) {
            return message == null ? null : read(message.order(ByteOrder.LITTLE_ENDIAN));
        }

        /**
         * write calls this for any value outside the standard types; identifierOf may register the
         * object first, and it throws for classes it does not know.
         */
        @Override protected void writeOther(ByteArrayOutputStream out, Object value) {
            out.write(INSTANCE_TYPE);
            write(out, identifierOf(value));
        }

        @Override protected Object readOther(int type, ByteBuffer in) {
            if (type != INSTANCE_TYPE) return super.readOther(type, in);
            // The identifier is read as a generic value, so it may decode as an Integer or a Long;
            // Number.longValue covers both.
            return ((InstanceManager) instanceManager).getInstance(((Number) read(in)).longValue());
        }
    }

    // Adds a native object not yet known and announces it to Dart before its identifier is used.
    private Long identifierOf(Object value) {
        InstanceManager manager = (InstanceManager) instanceManager;
        // An object that is already known reuses its identifier, so it is registered only once.
        Long identifier = manager.getIdentifier(value);
        if (identifier != null) return identifier;
        // The first listed class that matches wins. Its simple name builds the pigeon_newInstance
        // channel name, for example the prefix plus WebView.pigeon_newInstance, and the identifier
        // goes there in a one-element list through a t_2 using this codec.
        for (Class<?> type : PROXY_TYPES) {
            if (type.isInstance(value)) {
                identifier = manager.addHostCreatedInstance(value);
                new t_2((f_2) messenger, PREFIX + type.getSimpleName() + ".pigeon_newInstance", codec, null)
                        .c(Collections.singletonList(identifier), null);
                return identifier;
            }
        }
        throw new IllegalArgumentException("Unsupported value: " + value);
    }
}
