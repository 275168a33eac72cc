// Stand-in for webview_flutter_android's pigeon instance manager: the Android objects Dart knows by id.
package webview;

public abstract class InstanceManager {
    public abstract boolean containsInstance(Object instance);
}
