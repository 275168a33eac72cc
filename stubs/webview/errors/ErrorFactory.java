// Stand-in for webview_flutter_android's pigeon errors: an error with a code, a message and details.
package errors;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static PluginError create(String code, String message, Object details) {
        return new PluginError(code, message, details);
    }

    public static final class PluginError extends RuntimeException {
        public final String code;
        public final Object details;

        public PluginError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
