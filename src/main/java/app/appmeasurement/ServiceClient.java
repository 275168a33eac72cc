package app.appmeasurement;

import java.util.concurrent.ScheduledExecutorService;

/** The client side of the measurement service binding, with the calls queued until it connects. */
public abstract class ServiceClient {
    public MeasurementService service;
    public ScheduledExecutorService executor;
    public Object host;

    public abstract boolean isConnected();

    public abstract void checkWorkerThread();

    public abstract void onConnected();

    /** Sends the queued calls to the service, or drops them when there is none. */
    public abstract void flushQueue();
}
