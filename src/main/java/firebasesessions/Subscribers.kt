/*
 * Exposes a sessions subscriber whose g answers with a Boolean.
 */
package firebasesessions

/** A Firebase Sessions subscriber (thin): [a] reports whether data collection is on. */
interface i_2 {
    val a: Subscriber

    interface Subscriber {
        fun g(): Boolean
    }
}
