/*
 * isWrongThread always throws UnsupportedOperationException, so no caller can use it to choose a
 * thread.
 */
package app.threads;

/** Analytics measurement's thread check; the measurement worker it checks for is not in the app. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isWrongThread() {
        throw new UnsupportedOperationException("analytics measurement's worker is not in the app");
    }
}
