package app.checks;

/** What Kotlin's Intrinsics holds only for its own use. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Drops the stack frames up to the last one of the named class, so the trace starts at its caller. */
    public static <T extends Throwable> T trimStackTrace(T error, String className) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        error.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return error;
    }
}
