// Stand-in for webview_flutter_android's pigeon proxy-API registrar (generated base): the instance manager, the messenger and the codec.
package bridge;

import channel.Codec;

public abstract class AndroidWebkitLibraryPigeonProxyApiRegistrar {
    public Object instanceManager;
    public Object messenger;

    protected AndroidWebkitLibraryPigeonProxyApiRegistrar(Object messenger, Object instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public abstract Codec codec();
}
