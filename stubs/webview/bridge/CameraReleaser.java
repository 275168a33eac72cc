// Stand-in for webview_flutter_android's pigeon proxy-API registrar: the instance manager, the messenger and the codec.
package bridge;

import channel.Codec;

public abstract class CameraReleaser {
    public Object instanceManager;
    public Object messenger;

    protected CameraReleaser(Object messenger, Object instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public abstract Codec codec();
}
