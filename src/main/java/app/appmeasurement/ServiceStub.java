package app.appmeasurement;

/** The measurement service's binder, over its engine. */
public abstract class ServiceStub {
    public ServiceEngine engine;
}
