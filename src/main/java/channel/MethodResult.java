package channel;

// Reply handle of a method call; replies go through reply.ChannelReply.
public interface MethodResult {
}
