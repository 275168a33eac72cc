/*
 * Exposes DataStore's counter holder, whose b is left untyped.
 */
package datastorecore

/** DataStore's counter holder (thin): [b] the AtomicInteger. */
interface j {
    val b: Any?
}
