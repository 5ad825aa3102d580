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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uc.t_2;
import vc.f_2;
import webview.InstanceManager;

// Pigeon registrar: the messenger, the instance manager and the message codec.
public final class ApiChannelHost {
    private static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";
    // Host-created types announced to Dart when first sent (WebViewClients come from Dart).
    private static final Class<?>[] PROXY_TYPES = {WebView.class, Message.class, SslErrorHandler.class,
            SslError.class, WebResourceRequest.class, WebResourceError.class, WebResourceResponse.class};
    private static final int NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, STRING = 7, LIST = 12,
            INSTANCE = 128;

    public final Object instanceManager;
    public final Object messenger;

    public ApiChannelHost(Object messenger, Object instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public t_2.Codec getMessageCodec() {
        return codec;
    }

    // Flutter's standard message encoding (little-endian) for null, booleans, ints, longs,
    // strings and lists; native objects go as type 128 and their identifier.
    private final t_2.Codec codec = new t_2.Codec() {
        @Override public ByteBuffer encodeMessage(Object message) {
            if (message == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(out, message);
            return ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        }

        @Override public Object decodeMessage(ByteBuffer message) {
            return message == null ? null : read(message.order(ByteOrder.LITTLE_ENDIAN));
        }
    };

    private void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.write(INT);
            writeBytes(out, (Integer) value, 4);
        } else if (value instanceof Long) {
            out.write(LONG);
            writeBytes(out, (Long) value, 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(STRING);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            for (Object item : list) write(out, item);
        } else {
            out.write(INSTANCE);
            write(out, identifierOf(value));
        }
    }

    // Adds a native object not yet known and announces it to Dart before its identifier is used.
    private Long identifierOf(Object value) {
        InstanceManager manager = (InstanceManager) instanceManager;
        Long identifier = manager.getIdentifier(value);
        if (identifier != null) return identifier;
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

    private static void writeBytes(ByteArrayOutputStream out, long value, int count) {
        for (int i = 0; i < count; i++) out.write((int) (value >>> (8 * i)));
    }

    // Sizes below 254 take one byte, then 254 + 2 bytes or 255 + 4 bytes.
    private static void writeSize(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeBytes(out, size, 2);
        } else {
            out.write(255);
            writeBytes(out, size, 4);
        }
    }

    private static int readSize(ByteBuffer in) {
        int size = in.get() & 0xff;
        return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
    }

    private Object read(ByteBuffer in) {
        int type = in.get() & 0xff;
        switch (type) {
            case NULL: return null;
            case TRUE: return true;
            case FALSE: return false;
            case INT: return in.getInt();
            case LONG: return in.getLong();
            case STRING: {
                byte[] bytes = new byte[readSize(in)];
                in.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case LIST: {
                int size = readSize(in);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) list.add(read(in));
                return list;
            }
            case INSTANCE:
                return ((InstanceManager) instanceManager).getInstance(((Number) read(in)).longValue());
            default:
                throw new IllegalArgumentException("Message corrupted: type " + type);
        }
    }
}
