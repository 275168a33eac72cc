/*
 * Value holder for a start callback's error code, which may be null, and its runtime; two
 * instances are equal only when both fields match.
 */
package app.vpn.service;

import kotlin.jvm.internal.Intrinsics;

public final class StartCallbackResult {
    public final long runtime;
    public final String errorCode;
    public StartCallbackResult(String errorCode, long runtime) {
        this.runtime = runtime;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartCallbackResult)) return false;
        StartCallbackResult that = (StartCallbackResult) other;
        if (runtime != that.runtime) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the runtime hash by 31 and adds the error code hash, using 0 for a null code,
        // so equal objects always get equal hashes as equals requires.
        return (Long.hashCode(this.runtime) * 31) + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public final String toString() {
        return "StartCallbackResult(runtime=" + this.runtime + ", errorCode=" + this.errorCode + ")";
    }
}
