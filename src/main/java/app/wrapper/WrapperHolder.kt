package app.wrapper

import kotlinx.coroutines.sync.Mutex

/** Holds the mutex that serialises core calls. */
class WrapperHolder {
    @JvmField
    val mutex = Mutex()
}
