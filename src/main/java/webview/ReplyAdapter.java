package webview;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uc.t_2;

// Decodes the reply of a WebViewClient callback sent to Dart; the callback gets Unit on success
// or a FlutterError.
public class ReplyAdapter implements t_2.Reply {
    private final String channelName;
    private final Function1<Object, Unit> callback;

    public ReplyAdapter(int kind, Function1<Object, Unit> callback) {
        channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method(kind);
        this.callback = callback;
    }

    private static String method(int kind) {
        switch (kind) {
            case 1: return "onFormResubmission";
            case 2: return "onReceivedSslError";
            case 21: return "onReceivedHttpError";
            case 28: return "onReceivedRequestError";
            default: throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    // A list of more than one item is an error [code, message, details]; any other list is success.
    @Override public void reply(Object reply) {
        if (!(reply instanceof List)) {
            callback.invoke(new FlutterError("channel-error",
                    "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            callback.invoke(new FlutterError((String) error.get(0), (String) error.get(1), error.get(2)));
        } else {
            callback.invoke(Unit.INSTANCE);
        }
    }
}
