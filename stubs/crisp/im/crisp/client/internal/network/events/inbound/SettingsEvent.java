// Stand-in for the Crisp chat SDK's website settings (im.crisp.client.internal.network.events.inbound
// .SettingsEvent), which is not served: the settings server's second answer, {"name": ...}, with the
// website id and socket URL set on it.
package im.crisp.client.internal.network.events.inbound;

import java.net.URL;

public final class SettingsEvent {

    private String name;

    private transient String websiteId;

    private transient URL socketUrl;

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public void setSocketUrl(URL socketUrl) {
        this.socketUrl = socketUrl;
    }

    /**
     * A website without a name is shown under its id.
     */
    public void prepare() {
        if (name == null || name.isEmpty()) {
            name = websiteId;
        }
    }

    /**
     * The website's name.
     */
    public String k() {
        return name;
    }

    /**
     * The website id.
     */
    public String j() {
        return websiteId;
    }
}
