package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of blocking work. */
object IoDispatchers {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
