/*
 * Pairs a kind number with an uncaught-exception event; both are final and set once by the
 * constructor.
 */
package crashreport;

/**
 * A step chained on the crash reporter's worker (Firebase Crashlytics); kind 2 handles the uncaught
 * exception it carries.
 */
public final class WorkerContinuation {
    public final int kind;
    public final crashreport.j event;

    public WorkerContinuation(int kind, crashreport.j event) {
        this.kind = kind;
        this.event = event;
    }
}
