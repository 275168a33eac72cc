package app.dispatch3;

/** The measurement service's binder, over its engine. */
public abstract class ServiceStub {
    public ServiceEngine engine;
}
