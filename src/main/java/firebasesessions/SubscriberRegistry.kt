/*
 * Holds the single registry of sessions subscribers.
 */
package firebasesessions

import kotlin.coroutines.Continuation

/** Firebase Sessions' subscriber registry (thin): [a] the instance, [Registry.b] the registered subscribers (suspends). */
object SubscriberRegistry {
    /**
     * Reading a before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var a: Registry

    interface Registry {
        fun b(completion: Continuation<Any?>): Any?
    }
}
