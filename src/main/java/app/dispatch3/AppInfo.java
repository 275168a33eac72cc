package app.dispatch3;

/** What analytics measurement keeps about one app. */
public abstract class AppInfo {
}
