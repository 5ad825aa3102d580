package picker;

import channel.ReplyHandler;

/** File-picker bridge holding the pending reply. */
public final class MessageSender {
    public ReplyHandler result;

    public MessageSender(ReplyHandler result) {
        this.result = result;
    }
}
