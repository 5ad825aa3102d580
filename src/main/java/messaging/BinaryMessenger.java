package messaging;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    /** The handler gets each incoming message and a reply callback. */
    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler);
}
