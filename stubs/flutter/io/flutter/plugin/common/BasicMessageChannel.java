// Stand-in for Flutter's BasicMessageChannel: messages (not method calls) on a named channel over a BinaryMessenger.
package io.flutter.plugin.common;

/**
 * A message travels over the messenger as a MethodCall without a method (null); the message is its
 * arguments.
 */
public class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name) {
        // Flutter has no constructor without a codec; here a null codec sends messages as they
        // are.
        this(messenger, name, null, null);
    }

    /** Messages are Java objects, delivered on the caller's thread: the codec maps them to what Dart gets; no task queue is needed. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    /** Sends the message to Dart; the callback, if any, gets Dart's reply (null if Dart had none). */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, new MethodCall(null, codec != null ? codec.encodeMessage(message) : message), callback == null ? null : new MethodChannel.Result() {
            @Override
            @SuppressWarnings("unchecked")
            public void success(Object result) {
                callback.reply((T) result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                callback.reply(null);
            }

            @Override
            public void notImplemented() {
                callback.reply(null);
            }
        });
    }

    /** Sets (or clears, with null) the Android-side receiver of Dart's messages on this channel. */
    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        // Dart's messages reach the handler without the codec, unlike Flutter, which decodes them
        // first.
        messenger.setMethodCallHandler(name, handler == null ? null
                : (call, result) -> handler.onMessage((T) call.arguments, result::success));
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }
}
