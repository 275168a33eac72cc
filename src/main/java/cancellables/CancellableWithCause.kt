/*
 * An interface with one method that takes a nullable Throwable and returns a Boolean.
 */
package cancellables

/** A job or continuation that a merged function reference cancels with a cause: [k] cancels it. */
interface CancellableWithCause {
    fun k(cause: Throwable?): Boolean
}
