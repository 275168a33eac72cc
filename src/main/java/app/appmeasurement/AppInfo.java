package app.appmeasurement;

/** What analytics measurement keeps about one app. */
public abstract class AppInfo {
}
