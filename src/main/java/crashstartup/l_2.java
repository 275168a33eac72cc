/*
 * Holds the Crashlytics core for the startup step, untyped, in b.
 */
package crashstartup;

/**
 * The crash reporter's startup step (Firebase Crashlytics): b is its core.
 */
public final class l_2 {
    public Object b;
}
