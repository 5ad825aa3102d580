package results;

/** A method-channel reply, as channel.ReplyHandler. */
public interface ResultHandler extends channel.ReplyHandler {
}
