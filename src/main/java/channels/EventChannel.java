/*
 * Serves one named event stream over a binary messenger by decoding incoming method calls and
 * passing only listen and cancel on to the stream handler.
 */
package channels;

import channel.EventStreamHandler;

import codec.ChannelCodec;

import messaging.BinaryMessenger;

public class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final ChannelCodec codec;

    public EventChannel(BinaryMessenger messenger, String name, ChannelCodec codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Answers the "listen" and "cancel" calls; events go back on the same channel name. */
    public void setHandler(EventStreamHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            Object method = codec.decodeMethodCall(message)[0];
            try {
                if ("listen".equals(method)) {
                    // Each listen creates a new sink that encodes every event as a success
                    // envelope and sends it under the same channel name.
                    handler.onListen(event -> messenger.send(name, codec.encodeSuccessEnvelope(event)));
                } else if ("cancel".equals(method)) {
                    handler.onCancel();
                } else {
                    // An unknown method gets a bare null reply and skips the success reply below.
                    reply.accept(null);
                    return;
                }
                reply.accept(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                // A RuntimeException from the handler becomes an error envelope with code "error"
                // and the exception's message.
                reply.accept(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
