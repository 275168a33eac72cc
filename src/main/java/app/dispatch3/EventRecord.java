package app.dispatch3;

/** An analytics event ready to be logged. */
public abstract class EventRecord {
}
