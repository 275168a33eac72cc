/*
 * Non-instantiable holder for one static, argument-free checkThread entry point; the private
 * constructor blocks instances.
 */
package app.encoders;

/**
 * The crash reporter's thread check (Firebase Crashlytics) before it handles an uncaught exception.
 */
public final class CrashThreadChecks {
    private CrashThreadChecks() {
    }

    public static void checkThread() {
    }
}
