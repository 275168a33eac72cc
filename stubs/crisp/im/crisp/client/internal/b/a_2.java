// Stand-in for the Crisp chat SDK's store (im.crisp.client.internal.b.a_2), which is not served: the last website settings and the push token, kept while the app runs.
package im.crisp.client.internal.b;

import android.content.Context;

import im.crisp.client.internal.network.events.inbound.SettingsEvent;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private volatile SettingsEvent settings;

    private volatile String pushToken;

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public SettingsEvent v() {
        return settings;
    }

    public void a(SettingsEvent settings) {
        this.settings = settings;
    }

    public String o() {
        return pushToken;
    }

    public void a(String pushToken) {
        this.pushToken = pushToken;
    }
}
