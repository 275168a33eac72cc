// Stand-in for the Crisp chat SDK's settings (im.crisp.client.internal.settings.CrispSettings), which is
// not served: the configured website id ("" until one is set).
package im.crisp.client.internal.settings;

public final class CrispSettings {

    private static final CrispSettings INSTANCE = new CrispSettings();

    private volatile String websiteId = "";

    public static CrispSettings getInstance() {
        return INSTANCE;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }
}
