// Stand-in for Flutter's MessageCodec: how a basic channel's messages are encoded. Messages travel
// as Java objects in this engine, so a codec only maps a message to the objects Dart gets.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
    /** The message as the objects Flutter's standard codec gives Dart; by default the message itself. */
    default Object encodeMessage(T message) {
        return message;
    }
}
