// Stand-in for Flutter's MethodCodec as an EventChannel uses it: turns an event or an error into
// the message that goes to Dart.
package app.scanner;

public interface MessageCodec {
    Object encodeSuccess(Object event);

    Object encodeError(String code, String message, Object details);
}
