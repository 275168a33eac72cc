// Stand-in for Flutter's BinaryMessenger.send as an EventChannel uses it: one message to Dart on a
// channel, with no reply.
package app.scanner;

public interface MessageSender {
    void send(String channel, Object message);
}
