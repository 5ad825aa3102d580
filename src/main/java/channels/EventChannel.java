package channels;

import channel.ChannelCallback;

import codec.ChannelCodec;

import messaging.BinaryMessenger;

public class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final ChannelCodec codec;

    public EventChannel(BinaryMessenger messenger, String name, ChannelCodec codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Answers the "listen" and "cancel" calls; events go back on the same channel name. */
    public void setHandler(ChannelCallback handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            Object[] call = codec.decodeMethodCall(message);
            try {
                if ("listen".equals(call[0])) {
                    handler.onListen(call[1], new EventSink() {
                        @Override
                        public void success(Object event) {
                            messenger.send(name, codec.encodeSuccessEnvelope(event));
                        }

                        @Override
                        public void error(String code, String msg, Object details) {
                            messenger.send(name, codec.encodeErrorEnvelope(code, msg, details));
                        }
                    });
                } else if ("cancel".equals(call[0])) {
                    handler.onCancel(call[1]);
                } else {
                    reply.accept(null);
                    return;
                }
                reply.accept(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                reply.accept(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
