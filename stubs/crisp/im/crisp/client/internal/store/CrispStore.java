// Stand-in for the Crisp chat SDK's store (im.crisp.client.internal.store.CrispStore), which is not served: the last website settings and the push token, kept while the app runs.
package im.crisp.client.internal.store;

import android.content.Context;

import im.crisp.client.internal.network.events.inbound.SettingsEvent;

public final class CrispStore {

    private static final CrispStore INSTANCE = new CrispStore();

    private volatile SettingsEvent settings;

    private volatile String pushToken;

    public static CrispStore getInstance(Context context) {
        return INSTANCE;
    }

    public SettingsEvent getSettings() {
        return settings;
    }

    public void setSettings(SettingsEvent settings) {
        this.settings = settings;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
