package im.crisp.client.internal.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * HTTP interceptor responsible for checking network availability before making requests.
 *
 * <p>This interceptor delegates to {@link NetworkUtils} to check network connectivity status
 * and either proceeds with the request or throws an exception if offline.
 *
 * @see NetworkUtils#intercept(Interceptor.Chain)
 */
public final class NetworkInterceptor implements Interceptor {

    /**
     * Intercepts requests to check network availability before proceeding.
     *
     * @param chain The interceptor chain
     * @return The HTTP response if requests proceeds
     * @throws IOException If the network is unavailable
     */
    @Override
    public final Response intercept(Interceptor.Chain chain)
            throws IOException {
        // When offline, the IOException from NetworkUtils propagates to the caller instead of a
        // response.
        return NetworkUtils.intercept(chain);
    }
}
