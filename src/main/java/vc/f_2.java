package vc;

import java.nio.ByteBuffer;

// Binary messenger (the Flutter engine's side): sends bytes on a named channel.
public interface f_2 {
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply reply);
}
