package reply;

import channel.MethodResult;
import channel.ReplyHandler;

// A method-call reply: ReplyHandler's success and error, plus notImplemented.
public interface ChannelReply extends MethodResult, ReplyHandler {
    void notImplemented();
}
