package ed

import kotlin.coroutines.Continuation

/** Firebase Sessions' subscriber registry (thin): [a] the instance, [Registry.b] the registered subscribers (suspends). */
object c_2 {
    lateinit var a: Registry

    interface Registry {
        fun b(completion: Continuation<Any?>): Any?
    }
}
