package im.crisp.client.internal.settings;

import b1.g_2;

import app.font.j;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.exception.EmptyResponseException;
import im.crisp.client.internal.exception.NetworkException;
import im.crisp.client.internal.exception.SocketDisabledException;
import im.crisp.client.internal.exception.WebsiteIdException;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.json.GsonProvider;
import im.crisp.client.internal.model.Prelude;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.request.CacheBuster;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import sh.n_2;
import sh.o_2;
import sh.v_2;

import ui.d_2;
import ui.k0_2;
import ui.p0_2;
import ui.q0_2;

/**
 * Loads settings in two calls. The prelude comes first and supplies the socket URL and settings
 * stamp; the settings are then fetched with that stamp. Every outcome reaches the SettingsCallback
 * exactly once.
 */
public final class SettingsRestClient {

    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";

    private static final String TAG = "CrispSettingsREST";

    private static SettingsApi client;

    /**
     * Built on first use and reused for every later request.
     */
    private static SettingsApi getClient() {
        if (client == null) {
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            n_2 urlBuilder = new n_2(0);
            urlBuilder.e(null, BASE_URL);
            o_2 baseUrl = urlBuilder.b();
            List<String> pathSegments = baseUrl.f;
            // Endpoint paths such as "{WEBSITE_ID}/" resolve relative to this base. Without the
            // trailing slash, the last segment "website" would be replaced rather than appended
            // to.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            v_2 httpClient = NetworkUtils.createHttpClient();
            Objects.requireNonNull(httpClient, "client == null");
            id.n_2 gson = GsonProvider.get();
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add(new vi.a_2(gson));
            j callbackExecutor = k0_2.a;
            ui.a_2 platform = k0_2.c;
            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
            List defaultCallAdapterFactories = platform.a(callbackExecutor);
            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = platform.b();
            // Capacity is the platform defaults, plus one built-in converter, plus the custom
            // ones. For example, 2 defaults + 1 + 1 Gson gives 4.
            int size = defaultConverterFactories.size() + 1 + converterFactories.size();
            ArrayList allConverterFactories = new ArrayList(size);
            // Built-in converter first, then the Gson converter, then the platform defaults; both
            // lists are frozen in this order.
            allConverterFactories.add(new ui.b_2(0));
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
            defaultCallAdapterFactories.size();
            g_2 retrofit = new g_2(httpClient, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories);
            // The service type and all its super-interfaces must be non-generic interfaces
            if (!SettingsApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Checks SettingsApi and all its super-interfaces breadth-first; a type parameter on
            // any of them aborts creation.
            ArrayDeque<Class<?>> queue = new ArrayDeque<>(1);
            queue.add(SettingsApi.class);
            while (!queue.isEmpty()) {
                Class<?> candidate = queue.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != SettingsApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(SettingsApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(queue, candidate.getInterfaces());
            }
            client = (SettingsApi) Proxy.newProxyInstance(SettingsApi.class.getClassLoader(), new Class[]{SettingsApi.class},
                    new q0_2(retrofit));
        }
        return client;
    }

    /**
     * A network failure reports NetworkException. A failed status check, an empty body or a
     * missing socket URL all report SocketDisabledException. Only a prelude with a socket URL goes
     * on to load the settings.
     */
    private static void loadPrelude(String websiteId, final SettingsCallback settingsCallback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading prelude.");
        getClient().fetchPrelude(websiteId, CacheBuster.create()).i(new ui.g_2<Prelude>() {
            @Override
            public void onFailure(d_2<Prelude> call, Throwable throwable) {
                settingsCallback.onError(new NetworkException(throwable));
            }

            @Override
            public void onResponse(d_2<Prelude> call, p0_2<Prelude> response) {
                if (!response.a.d()) {
                    settingsCallback.onError(new SocketDisabledException("Socket disabled"));
                    return;
                }
                URL socketUrl;
                Prelude body = (Prelude) response.b;
                if (body != null && (socketUrl = body.getSocketUrl()) != null) {
                    SettingsRestClient.loadSettings(websiteId, body.getSettingsStamp(), socketUrl, settingsCallback);
                } else {
                    settingsCallback.onError(new SocketDisabledException("Socket disabled"));
                }
            }
        });
    }

    /**
     * Without a website id, the error goes straight to the callback and no request is made.
     */
    public static void loadSettingsWithCallback(SettingsCallback settingsCallback) {
        try {
            loadPrelude(NetworkUtils.getWebsiteId(), settingsCallback);
        } catch (WebsiteIdException e) {
            settingsCallback.onError(e);
        }
    }

    public interface SettingsCallback {
        void onError(Throwable throwable);

        void onSettings(SettingsEvent settingsEvent);
    }

    /**
     * The website id and socket URL from the prelude are set on the body before prepare() runs and
     * before onSettings receives it.
     */
    private static void loadSettings(String websiteId, long settingsStamp, final URL url, final SettingsCallback settingsCallback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading settings.");
        getClient().fetchSettings(websiteId, settingsStamp).i(new ui.g_2<SettingsEvent>() {
            @Override
            public void onFailure(d_2<SettingsEvent> call, Throwable throwable) {
                settingsCallback.onError(new NetworkException(throwable));
            }

            @Override
            public void onResponse(d_2<SettingsEvent> call, p0_2<SettingsEvent> response) {
                // A failed status check and a missing body both end in the same
                // EmptyResponseException.
                if (!response.a.d()) {
                    settingsCallback.onError(new EmptyResponseException("Empty response"));
                    return;
                }
                SettingsEvent body = (SettingsEvent) response.b;
                if (body != null) {
                    body.setWebsiteId(websiteId);
                    body.setSocketUrl(url);
                    body.prepare();
                    settingsCallback.onSettings(body);
                    return;
                }
                settingsCallback.onError(new EmptyResponseException("Empty response"));
            }
        });
    }
}
