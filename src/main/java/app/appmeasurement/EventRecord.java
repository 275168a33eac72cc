package app.appmeasurement;

/** An analytics event ready to be logged. */
public abstract class EventRecord {
}
