/*
 * isReady asks the verifier on every call rather than caching the answer, and isEnabled is always
 * true. context stays null until something sets the verifier's appContext, as VpnService.onCreate
 * does.
 */
package com.welvato.client.core

import android.content.Context

/** The core behind its library check: every core call of the app is gated by CoreLibraryVerifier. */
object GatedCore {
    fun isEnabled(): Boolean = true

    fun isReady(): Boolean = CoreLibraryVerifier.INSTANCE.isGoCoreOk()

    val context: Context?
        get() = CoreLibraryVerifier.appContext
}
