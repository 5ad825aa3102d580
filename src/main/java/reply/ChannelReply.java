package reply;

import channel.MethodResult;

public interface ChannelReply extends MethodResult {
    void success(Object result);

    void notImplemented();
}
