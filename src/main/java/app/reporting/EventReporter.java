/*
 * Abstract reporter whose sender is mutable and null until set.
 */
package app.reporting;

import app.transport.TransportSender;

/** Thin declaration of Crashlytics' report sender: the transport it sends through. */
public abstract class EventReporter {
    public TransportSender sender;
}
