/*
 * Keeps a settable Receiver that gets either a raw List of values or the Throwable that stopped
 * them.
 */
package app.state;

import java.util.List;

/**
 * Delivers values, or the error that stopped them, to its receiver.
 */
public class ResultDelivery {
    public Receiver receiver;

    public interface Receiver {
        void onError(Throwable error);

        void onValues(List values);
    }
}
