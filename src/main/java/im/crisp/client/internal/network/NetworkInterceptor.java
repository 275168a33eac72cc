package im.crisp.client.internal.network;

import java.io.IOException;

import sh.c0_2;
import sh.q_2;

import xh.f_2;

/**
 * HTTP interceptor responsible for checking network availability before making requests.
 *
 * <p>This interceptor delegates to {@link NetworkUtils} to check network connectivity status
 * and either proceeds with the request or throws an exception if offline.
 *
 * @see NetworkUtils#intercept(f_2)
 */
public final class NetworkInterceptor implements q_2 {

    /**
     * Intercepts requests to check network availability before proceeding.
     *
     * @param chain The interceptor chain
     * @return The HTTP response if requests proceeds
     * @throws IOException If the network is unavailable
     */
    @Override
    public final c0_2 a(f_2 chain)
            throws IOException {
        // When offline, the IOException from NetworkUtils propagates to the caller instead of a
        // response.
        return NetworkUtils.intercept(chain);
    }
}
