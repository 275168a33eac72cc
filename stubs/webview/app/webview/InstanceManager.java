// Stand-in for the webview_flutter_android plugin's instance manager: knows which Android objects
// Dart has a proxy for.
package app.webview;

public interface InstanceManager {
    boolean containsInstance(Object instance);
}
