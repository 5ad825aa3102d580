package vc;

import java.nio.ByteBuffer;

import messaging.BinaryMessenger;

// Binary messenger (the Flutter engine's side): sends bytes on a named channel.
public interface f_2 extends BinaryMessenger {
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply reply);

    @Override default void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }
}
