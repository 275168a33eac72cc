package app.appmeasurement;

import java.util.Collection;


/**
 * Analytics measurement's trigger-URI manager (a Google Analytics for Firebase part): the URIs
 * waiting to be registered and the state of the registration in flight.
 */
public abstract class MeasurementState {
    public Object host;
    /** A registration is in flight. */
    public boolean uploading;
    /** Seconds before the next retry; doubled after each scheduled one. */
    public int retryLevel;
    /** The last failure said the app was restricted in the background. */
    public boolean backgroundRestricted;
    public RetryTask retryTask;
    public EventInterceptor eventInterceptor;

    public abstract void setEnabled(Boolean enabled, boolean fromUser);

    public abstract void checkWorkerThread();

    public abstract void checkInitialized();

    /** Registers the next queued trigger URI, if any. */
    public abstract void processTriggerUris();

    public abstract Collection<TriggerUri> triggerUriQueue();
}
