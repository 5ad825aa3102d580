package channel;

/** A method-channel reply: one success or one error. */
public interface ReplyHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
