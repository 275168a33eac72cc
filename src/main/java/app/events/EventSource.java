package app.events;

/**
 * Where an event comes from.
 */
public class EventSource {
}
