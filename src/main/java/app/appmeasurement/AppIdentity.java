/*
 * Holds a mutable instance id, with abstract reset and app-id accessors.
 */
package app.appmeasurement;

/** Analytics measurement's identity of the app instance. */
public abstract class AppIdentity {
    public String instanceId;

    public abstract void reset();

    public abstract String appId();
}
