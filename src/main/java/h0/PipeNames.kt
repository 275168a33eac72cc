/*
 * Declares a marker interface o_2 with two marker subtypes, and u_2, which exposes a coroutine
 * scope e and a method a that takes any state.
 */
package h0

import kotlinx.coroutines.CoroutineScope

// An unidentified library's events and their manager (thin).

interface o_2

interface i_2 : o_2

interface m_2 : o_2

interface u_2 {
    val e: CoroutineScope
    fun a(state: Any?)
}
