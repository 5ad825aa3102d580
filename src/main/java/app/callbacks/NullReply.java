package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Reply callback; kind 8 (the only one) ignores the result it gets.
public final class NullReply implements Function1<Object, Unit> {
    public NullReply(int kind) {
    }

    @Override public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
