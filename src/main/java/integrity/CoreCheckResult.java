/*
 * Immutable check outcome: all fields are final and set once, by the three-argument constructor
 * that the mask form delegates to.
 */
package integrity;

/**
 * A check's status with the digest found on disk and the one expected; either may be null.
 */
public final class CoreCheckResult {
    public final CheckStatus status;
    public final String actual;
    public final String expected;

    public CoreCheckResult(CheckStatus status, String actual, String expected) {
        this.status = status;
        this.actual = actual;
        this.expected = expected;
    }

    /**
     * The defaulted form: the mask's bit 4 leaves expected null; actual is always left null.
     */
    public CoreCheckResult(CheckStatus status, String expected, int mask) {
        // Example: mask 5 includes the 4 bit, so expected becomes null; mask 3 keeps it.
        this(status, null, (mask & 4) != 0 ? null : expected);
    }
}
