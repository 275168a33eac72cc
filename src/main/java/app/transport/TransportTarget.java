package app.transport;

import app.priority.UploadPriority;

/** Thin declaration of a DataTransport destination. */
public abstract class TransportTarget {
    /** The same destination at another priority. */
    public abstract TransportTarget withPriority(UploadPriority priority);
}
