package app.appmeasurement;

/** Analytics measurement's event interceptor, which sees events before they are logged. */
public interface EventInterceptor {
}
