/*
 * Abstract event emitter. emit and once return the emitter itself so calls can chain, and
 * listeners receive the emitted arguments as varargs.
 */
package app.events;

/** Thin declaration of socket.io's Emitter: listeners per event name. */
public abstract class EventEmitter {
    public abstract EventEmitter emit(String event, Object... args);

    /** Adds a listener that hears the event once. */
    public abstract EventEmitter once(String event, Listener listener);

    public interface Listener {
        void call(Object... args);
    }
}
