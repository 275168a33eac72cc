package app.appmeasurement;

/** A user property: when set, its name, value and origin. */
public final class UserAttribute {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object value() {
        return value;
    }
}
