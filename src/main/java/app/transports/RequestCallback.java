/*
 * transport is an EventEmitter field, null until set.
 */
package app.transports;

import app.events.EventEmitter;

/** Thin declaration of an XHR request's listener: the transport it reports to. */
public abstract class RequestCallback {
    public EventEmitter transport;
}
