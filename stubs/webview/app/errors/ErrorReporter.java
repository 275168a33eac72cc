// Stand-in for the webview_flutter_android plugin's pigeon error under the name the client-cert and
// URL-loading callbacks use: the same error as errors.ErrorFactory's, by code, message and details.
package app.errors;

import errors.ErrorFactory;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static ErrorFactory.PluginError report(String code, String message, Object details) {
        return ErrorFactory.create(code, message, details);
    }
}
