// Stand-in for the webview_flutter_android plugin's pigeon proxy API registrar: the instance
// manager, the messenger to Dart and the codec of its channels.
package app.release;

import io.flutter.plugin.common.MessageCodec;

public abstract class CameraReleaser {
    public Object instanceManager;
    public Object messenger;

    public abstract MessageCodec codec();
}
