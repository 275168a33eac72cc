/*
 * Fetches a website's settings in two chained asynchronous Retrofit calls.
 * loadSettingsWithCallback resolves the website ID, and loadPrelude requests the prelude. Only a
 * successful prelude that carries a socket URL leads loadSettings to request the settings, passing
 * the prelude's settings stamp. Both calls go through one Retrofit service that getClient builds
 * lazily and caches in a static field. Outcomes reach the caller through SettingsCallback: a
 * prepared SettingsEvent via onSettings, or an exception via onError.
 */
package im.crisp.client.internal.settings;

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

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingsRestClient {

    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";

    private static final String TAG = "CrispSettingsREST";

    /**
     * The system property that points the settings requests at another server; BASE_URL when unset.
     */
    public static final String BASE_URL_PROPERTY = "crisp.settings.url";

    /**
     * Null until the first getClient call, then reused by every later request.
     */
    private static SettingsApi client;

    /**
     * Reads the base URL, from the system property if set, and checks it. It then creates the HTTP
     * client and Gson converter and validates the service interface before creating the proxy. A
     * failed check throws before the field is set, so the next call starts over.
     */
    private static SettingsApi getClient() {
        if (client == null) {
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // HttpUrl.get throws IllegalArgumentException for a value that isn't an http or https
            // URL.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, BASE_URL));
            List<String> pathSegments = baseUrl.pathSegments();
            // A trailing slash leaves an empty last path segment. A path ending in "website/"
            // gives [..., "website", ""] and passes, while one ending in "website" is rejected,
            // because the relative endpoint paths are resolved under this base.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            OkHttpClient httpClient = NetworkUtils.createHttpClient();
            Objects.requireNonNull(httpClient, "client == null");
            Gson gson = GsonProvider.get();
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add(GsonConverterFactory.create(gson));
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(httpClient);
            // build() puts the built-in converter first, then the Gson converter, then the
            // platform defaults; the platform's call adapters follow these.
            retrofitBuilder.converterFactories().addAll(converterFactories);
            retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
            Retrofit retrofit = retrofitBuilder.build();
            // The service type and all its super-interfaces must be non-generic interfaces
            if (!SettingsApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks SettingsApi and its super-interfaces breadth first; SettingsApi extends
            // nothing, so a single pass empties the queue.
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
            client = retrofit.create(SettingsApi.class);
        }
        return client;
    }

    /**
     * Sends a fresh CacheBuster value on each call; enqueue runs the request asynchronously, and
     * its outcome is handled in the callback below.
     */
    private static void loadPrelude(String websiteId, final SettingsCallback settingsCallback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading prelude.");
        getClient().fetchPrelude(websiteId, CacheBuster.create()).enqueue(new Callback<Prelude>() {
            @Override
            public void onFailure(Call<Prelude> call, Throwable throwable) {
                settingsCallback.onError(new NetworkException(throwable));
            }

            @Override
            public void onResponse(Call<Prelude> call, Response<Prelude> response) {
                // A non-2xx status is reported as a disabled socket, the same as a body without a
                // socket URL, and in neither case is the settings request sent.
                if (!response.isSuccessful()) {
                    settingsCallback.onError(new SocketDisabledException("Socket disabled"));
                    return;
                }
                URL socketUrl;
                Prelude body = response.body();
                // socketUrl is assigned inside the condition and is read only once both the body
                // and the URL are non-null.
                if (body != null && (socketUrl = body.getSocketUrl()) != null) {
                    SettingsRestClient.loadSettings(websiteId, body.getSettingsStamp(), socketUrl, settingsCallback);
                } else {
                    settingsCallback.onError(new SocketDisabledException("Socket disabled"));
                }
            }
        });
    }

    /**
     * Returns at once; the outcome arrives later through the callback.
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

    private static void loadSettings(String websiteId, long settingsStamp, final URL url, final SettingsCallback settingsCallback) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading settings.");
        getClient().fetchSettings(websiteId, settingsStamp).enqueue(new Callback<SettingsEvent>() {
            @Override
            public void onFailure(Call<SettingsEvent> call, Throwable throwable) {
                settingsCallback.onError(new NetworkException(throwable));
            }

            @Override
            public void onResponse(Call<SettingsEvent> call, Response<SettingsEvent> response) {
                // A non-2xx status and a missing body are both reported as EmptyResponseException.
                if (!response.isSuccessful()) {
                    settingsCallback.onError(new EmptyResponseException("Empty response"));
                    return;
                }
                SettingsEvent body = response.body();
                if (body != null) {
                    // The website ID and socket URL are set and prepare() is called before
                    // onSettings, so the caller receives the event with both fields filled in.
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
