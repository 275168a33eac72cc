package app.encoders;

/**
 * The crash reporter's thread check (Firebase Crashlytics) before it handles an uncaught exception.
 */
public final class z9_2 {
    private z9_2() {
    }

    public static void a() {
    }
}
