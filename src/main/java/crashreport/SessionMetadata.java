/*
 * Holds two untyped references, the store and the user id, for one Crashlytics session.
 */
package crashreport;

/**
 * A session's metadata for the crash reporter (Firebase Crashlytics): where it is stored and the
 * user id (an AtomicMarkableReference of String).
 */
public class SessionMetadata {
    public Object store;
    public Object userId;
}
