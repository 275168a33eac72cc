/*
 * Pairs a suspending handler with a state flow that starts at null.
 */
package app.camerasession

import kotlinx.coroutines.flow.MutableStateFlow

/** A socket's outgoing commands, and what runs when a command is awaited. */
class UnixSocket(@JvmField val handler: suspend (Any?) -> Any?) {
    @JvmField val flow = MutableStateFlow<Any?>(null)
}
