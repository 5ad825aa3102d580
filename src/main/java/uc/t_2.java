package uc;

import java.nio.ByteBuffer;

import vc.f_2;

// Basic message channel: messages are encoded by the codec and sent through the messenger.
public final class t_2 {
    public interface Codec {
        ByteBuffer encodeMessage(Object message);

        Object decodeMessage(ByteBuffer message);
    }

    public interface Reply {
        void reply(Object reply);
    }

    private final f_2 messenger;
    private final String name;
    private final Codec codec;

    // taskQueue is not used: replies arrive on the messenger's thread.
    public t_2(f_2 messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger; this.name = name; this.codec = codec;
    }

    // Sends message; the reply (null when none comes) is decoded and handed to callback.
    public void c(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null
                : bytes -> callback.reply(bytes == null ? null : codec.decodeMessage(bytes)));
    }
}
