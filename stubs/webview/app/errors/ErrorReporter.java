// Stand-in for the webview_flutter_android plugin's pigeon error: the error a callback to Dart
// fails with, by code, message and details.
package app.errors;

public final class ErrorReporter extends RuntimeException {
    public final String code;
    public final Object details;

    private ErrorReporter(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public static ErrorReporter report(String code, String message, Object details) {
        return new ErrorReporter(code, message, details);
    }
}
