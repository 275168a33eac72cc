package a1;

/**
 * A step chained on the crash reporter's worker (Firebase Crashlytics); kind 2 handles the uncaught
 * exception it carries.
 */
public final class p_2 {
    public final int kind;
    public final crashreporter.j event;

    public p_2(int kind, crashreporter.j event) {
        this.kind = kind;
        this.event = event;
    }
}
