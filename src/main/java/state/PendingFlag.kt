/*
 * A mutable pair: whether something is in flight, and the value it concerns.
 */
package state

/** A request in flight, and the value it is for. */
class PendingFlag {
    var active = false
    var value: Any? = null
}
