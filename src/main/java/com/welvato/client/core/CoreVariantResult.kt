/*
 * A sealed set of results carrying core variants, an ABI, detail or status text, or a symbol name,
 * so callers can match every case exhaustively.
 */
package com.welvato.client.core

import androidx.annotation.Keep

@Keep
public sealed interface CoreVariantResult {
    @Keep
    public data class Locked(val variant: CoreVariant) : CoreVariantResult

    @Keep
    public data class AlreadyLockedTo(
        val current: CoreVariant,
        val requested: CoreVariant,
    ) : CoreVariantResult

    @Keep
    public data class LibraryNotFound(val abi: String, val detail: String) : CoreVariantResult

    @Keep
    public data class IntegrityUntrusted(val status: String, val abi: String) : CoreVariantResult

    @Keep
    public data class SymbolMissing(val symbol: String) : CoreVariantResult
}
