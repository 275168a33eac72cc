// Stand-in for the Crisp chat SDK's log levels (im.crisp.client.external.Logger), which is not served.
package im.crisp.client.external;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class Logger {

    public enum Level {
        DEBUG(Log.DEBUG),
        INFO(Log.INFO);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        /**
         * At DEBUG the HTTP requests are logged too, each in one line.
         */
        public HttpLoggingInterceptor.Level toHttpLevel() {
            return this == DEBUG ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE;
        }
    }

    private Logger() {
    }
}
