/*
 * Exposes the Firebase Sessions library's event encoder as a static lambda that turns an event
 * object into a string.
 */
package sessions;

/** Firebase Sessions' event encoder. */
public final class SessionEvents {
    private SessionEvents() {
    }

    public static final Encoder ENCODER = value -> com.google.firebase.sessions.SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(value);

    public interface Encoder {
        String encode(Object value);
    }
}
