/*
 * A store holder interface and a record that keeps a key, a nullable long value and a kind.
 */
package prefs

import kotlin.coroutines.Continuation

/** The holder of a preferences store (thin). */
interface PrefStoreHolder {
    val store: Any?
}

/** The write of [value] under [key], as a preferences-edit transform (kind 0). */
class PrefWrite(@JvmField val key: Any?, @JvmField val value: Long?, completion: Continuation<*>?, @JvmField val kind: Int)
