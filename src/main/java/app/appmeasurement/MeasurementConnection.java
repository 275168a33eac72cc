/*
 * Pairs a service client, fixed at construction, with a connecting flag that starts false.
 */
package app.appmeasurement;

/** The connection to the measurement service; its monitor guards connecting. */
public final class MeasurementConnection {
    public final ServiceClient client;
    public boolean connecting;

    public MeasurementConnection(ServiceClient client) {
        this.client = client;
    }
}
