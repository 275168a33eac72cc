/*
 * A plain enum; CoreCheckResult carries one of its four values.
 */
package integrity;

/**
 * Outcome of a core library digest check.
 */
public enum CheckStatus {
    OK,
    MISMATCH,
    SKIPPED,
    UNAVAILABLE
}
