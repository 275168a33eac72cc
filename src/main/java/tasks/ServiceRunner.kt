package tasks

/**
 * A service's start [block] and the cleanups it registers, which the stop runs.
 */
class ServiceRunner(
    val block: (MutableList<() -> Unit>) -> Unit,
    val cleanups: ArrayList<() -> Unit>,
)
