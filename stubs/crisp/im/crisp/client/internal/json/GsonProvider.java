// Stand-in for the Crisp chat SDK's Gson instance (im.crisp.client.internal.json.GsonProvider), which
// is not served.
package im.crisp.client.internal.json;

import com.google.gson.Gson;

public final class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
