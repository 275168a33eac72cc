/*
 * A result arrives with a SessionCallback and a status with a StatusCallback, so each answer goes
 * back through its own callback type.
 */
package app.state;

import app.camerasession.SessionCallback;
import app.status.StatusCallback;

/**
 * Gets the result of a request, or its status, together with the callback to answer through.
 */
public interface ResultListener {
    void onResult(Object result, SessionCallback callback);

    void onStatus(Object result, StatusCallback callback);
}
