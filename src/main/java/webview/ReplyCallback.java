/*
 * Hands the kind and callback straight to ReplyAdapter, which builds the channel name and decodes
 * replies.
 */
package webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kinds 1 and 2: decoded like ReplyAdapter.
public final class ReplyCallback extends ReplyAdapter {
    public ReplyCallback(int kind, Function1<Object, Unit> callback) {
        super(kind, callback);
    }
}
