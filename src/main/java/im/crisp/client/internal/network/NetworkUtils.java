package im.crisp.client.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.exception.WebsiteIdException;
import im.crisp.client.internal.settings.CrispSettings;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for managing network connectivity and HTTP client setup.
 *
 * <p>This class handles:
 * <ul>
 *   <li>Network connectivity monitoring and offline detection</li>
 *   <li>Online status change notifications</li>
 *   <li>HTTP client configuration and creation</li>
 *   <li>Website ID management and validation</li>
 * </ul>
 */
public final class NetworkUtils {
    /**
     * Base url for Crisp
     */
    private static final String BASE_URL = "https://crisp.chat/";
    /**
     * Cached website ID, parsed from the configured website ID.
     *
     * <p>It is parsed again whenever the configured website ID changes.</p>
     *
     * @see #getWebsiteId()
     */
    private static String websiteId;
    /**
     * Holds the configured value that websiteId was parsed from. A mismatch with the current
     * setting triggers a fresh parse.
     */
    private static String lastWebsiteId;
    /**
     * Non-null only while a callback is registered. Start and stop use it to avoid registering
     * twice or unregistering nothing.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Accessed only from synchronized methods, so the class lock guards it.
     */
    private static final ArrayList<NetworkListener> listeners = new ArrayList<>();

    /**
     * Interface for receiving network connectivity change notifications.
     *
     * <p>Implementations of this interface will be notified when the device
     * network state changes between connected and disconnected states.</p>
     */
    public interface NetworkListener {
        /**
         * Called when a network becomes available.
         */
        void onConnected();

        /**
         * Called when the device loses network.
         */
        void onDisconnected();
    }

    /**
     * Interceptor to handle connectivity check for all the requests
     */
    public static Response intercept(Interceptor.Chain chain)
            throws IOException {
        // Every request made through the client from createHttpClient reaches here through
        // NetworkInterceptor.
        return proceedIfOnline(chain);
    }

    public static void log(String message) {
        logInfo(message);
    }

    /**
     * Stops monitoring network connectivity changes.
     *
     * <p>Unregisters the previously registered network callback and stops
     * receiving network status updates.</p>
     *
     * @param context Context used to get the {@link ConnectivityManager}
     */
    public static void stopNetworkMonitoring(Context context) {
        // Calling this again without a new start does nothing. Clearing the field lets
        // startNetworkMonitoring register again.
        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Extracts the website id from the configured website ID
     *
     * <p>This method appends the configured website ID to {@link #BASE_URL}, parses the
     * resulting URL and extracts the final path segment as the website ID. The result is
     * cached until the configured website ID changes.</p>
     *
     * @return The extracted website ID
     * @throws WebsiteIdException If the resulting URL is invalid or cannot be parsed
     */
    public static String getWebsiteId()
            throws WebsiteIdException {
        String currentWebsiteId = CrispSettings.getInstance().getWebsiteId();

        if (websiteId == null || !currentWebsiteId.equals(lastWebsiteId)) {
            try {
                // The raw id is appended to the base URL so the URL parser splits off any query or
                // fragment. For example, "abc?x=1" gives the path "/abc".
                URL url = new URL(BASE_URL + currentWebsiteId);
                // The multi-argument URI constructor quotes illegal characters in the path. So
                // "abc def" becomes "/abc%20def", and that encoded form is what gets cached.
                URI uri = new URI(
                        url.getProtocol(),
                        url.getHost(),
                        url.getPath(),
                        null);
                String fullPath = uri.toURL().getPath();
                // split drops trailing empty strings, so "abc/" still yields "abc". For "abc/def"
                // only the last segment, "def", is kept.
                String[] segments = fullPath.split("/");
                // An empty id leaves no segment at all ("/".split gives none).
                if (segments.length == 0) {
                    throw new WebsiteIdException("Invalid WebsiteID", null);
                }
                websiteId = segments[segments.length - 1];
                // Updated only after a successful parse. A value that fails keeps throwing on
                // every call, and the earlier cached id stays in place.
                lastWebsiteId = currentWebsiteId;
            } catch (MalformedURLException | URISyntaxException ex) {
                throw new WebsiteIdException("Invalid WebsiteID", ex);
            }
        }

        return websiteId;
    }

    /**
     * Checks if the device is currently connected to the network.
     *
     * <p>Convenience method that calls {@link #isNetworkAvailable(Context)} with a null context.</p>
     *
     * @return true if the device has network connectivity, false otherwise
     */
    public static boolean isOnline() {
        // A null context makes isNetworkAvailable fall back to the SDK's stored context. It
        // answers false if neither is available.
        return NetworkUtils.isNetworkAvailable(null);
    }

    /**
     * Notifies all registered listeners that the device has reconnected to the network.
     *
     * <p>Should be called when network connectivity is restored.</p>
     */
    public static void notifyConnected() {
        dispatchConnected();
    }

    /**
     * Notifies all registered listeners that the device has disconnected from the network.
     *
     * <p>Should be called when network connectivity is lost.</p>
     */
    public static void notifyDisconnected() {
        dispatchDisconnected();
    }

    /**
     * Creates and configures the HTTP client for network requests.
     *
     * <p>Configures the HTTP client with:
     * <ul>
     *   <li>Network connectivity interceptor</li>
     *   <li>Logging interceptor with configurable log level</li>
     * </ul>
     *
     * @return A configured OkHttpClient instance
     */
    public static OkHttpClient createHttpClient() {
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.networkInterceptors().add(networkInterceptor);

        HttpLoggingInterceptor.Level level = Crisp.getLogLevel().toHttpLevel();
        // The logging interceptor is added only when the log level maps to something other than
        // NONE.
        if (level != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(level);
            httpClientBuilder.interceptors().add(loggingInterceptor);
        }
        return httpClientBuilder.build();
    }

    public static void startNetworkMonitoring(Context context) {
        if (networkCallback == null) {
            // Callbacks fire per network. With several networks up, listeners can get repeated
            // onConnected calls; onDisconnected comes only once the last network is lost.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                private final Set<Network> networks = new HashSet<>();

                @Override
                public void onAvailable(Network network) {
                    networks.add(network);
                    NetworkUtils.notifyConnected();
                }

                @Override
                public void onLost(Network network) {
                    networks.remove(network);
                    if (networks.isEmpty()) {
                        NetworkUtils.notifyDisconnected();
                    }
                }
            };

            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Built with the builder's defaults only, so no extra transport or capability filter
            // is added.
            NetworkRequest request = new NetworkRequest.Builder()
                    .build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    /**
     * Registers a listener for network change events.
     *
     * @param listener The listener to register
     * @return true if the listener was added, false if it was already registered
     */
    public static synchronized boolean addListener(NetworkListener listener) {
        // The check uses equals, so the same listener is never added twice and fires once per
        // event.
        if (listeners.contains(listener)) {
            return false;
        } else {
            listeners.add(listener);
            return true;
        }
    }

    /**
     * Removes a previously registered network change listener.
     *
     * @param listener The listener to remove
     * @return true if the listener was removed, false if it wasn't registered
     */
    public static synchronized boolean removeListener(NetworkListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Notifies all registered listeners about disconnection.
     *
     * @see NetworkListener#onDisconnected()
     */
    private static synchronized void dispatchDisconnected() {
        // Listeners run on the calling thread while holding the class lock. Because the lock is
        // reentrant, adding or removing a listener from inside a callback would change the list
        // mid-iteration, and the ArrayList iterator throws ConcurrentModificationException.
        for (NetworkListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    /**
     * Notifies all registered listeners about connection restoration.
     *
     * @see NetworkListener#onConnected()
     */
    private static synchronized void dispatchConnected() {
        for (NetworkListener listener : listeners) {
            listener.onConnected();
        }
    }

    private static Response proceedIfOnline(Interceptor.Chain chain)
            throws IOException {
        Response response;
        // Checked when each request is made. Throwing here fails the call before the chain
        // proceeds.
        if (isOnline()) {
            Request originalRequest = chain.request();
            response = chain.proceed(originalRequest);
        } else {
            throw new IOException("No network connectivity");
        }
        return response;
    }

    private static void logInfo(String message) {
        Crisp.log(Logger.Level.INFO, "Crisp", message);
    }

    /**
     * Checks if the device currently has network connectivity.
     *
     * <p>Handles different Android versions appropriately:
     * <ul>
     *   <li>Android 10 (API 29)+: Uses NetworkCapabilities</li>
     *   <li>Older versions: Uses NetworkInfo</li>
     * </ul>
     *
     * @param cx Context used to access system services, or null to use the SDK's context
     * @return true if any network transport is available, false otherwise
     */
    public static boolean isNetworkAvailable(Context cx) {
        Context context = cx;
        if (context == null) {
            context = Crisp.getContext();
        }

        if (context == null) {
            return false;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 and up use Network Capabilities
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

                // Only cellular, Wi-Fi and Ethernet count as online. A network with any other
                // transport alone is reported offline.
                return networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            } else {
                // Older Android versions use NetworkInfo
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // On older versions a network that is still connecting already counts as online.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        } catch (SecurityException se) {
            // Without permission to read network state the platform throws SecurityException,
            // which is reported as offline.
            return false;
        }

        return false;
    }
}
