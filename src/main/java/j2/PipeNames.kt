package j2

/** DataStore's counter holder (thin): [b] the AtomicInteger. */
interface j {
    val b: Any?
}
