package app.appmeasurement;

/** The measurement service's engine: the apps it knows and their conditional properties. */
public abstract class ServiceEngine {
    public abstract void checkStarted();

    public abstract AppInfo findApp(String appId);

    public abstract void clearProperty(ConditionalProperty property, AppInfo app);

    public abstract void setProperty(ConditionalProperty property, AppInfo app);
}
