// Stand-in for the Crisp chat SDK's prelude model (im.crisp.client.internal.model.Prelude), which is not
// served: the settings server's first answer, {"socketUrl": ..., "settingsStamp": ...}.
package im.crisp.client.internal.model;

import java.net.URL;

public final class Prelude {

    private URL socketUrl;

    private long settingsStamp;

    public URL getSocketUrl() {
        return socketUrl;
    }

    public long getSettingsStamp() {
        return settingsStamp;
    }
}
