/*
 * An interface with one read-only, nullable, untyped property.
 */
package layout

/** androidx.window's tracker holder (thin): [backend] the window backend. */
interface InfoTrackerHolder {
    val backend: Any?
}
