package o9

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** awaitClose, handing [completion] the outcome if it suspends. */
object u0_2 {
    fun a(scope: ProducerScope<*>, onClose: () -> Unit, completion: Continuation<Any?>): Any? =
        (suspend { scope.awaitClose(onClose) }).startCoroutineUninterceptedOrReturn(completion)
}

/** DataStore's Preferences.edit. */
object fe {
    @Suppress("UNCHECKED_CAST")
    suspend fun a(store: DataStore<Preferences>, transform: Any?): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}

/** DataStore's longPreferencesKey. */
object ee_2 {
    fun b(name: String): Preferences.Key<Long> = longPreferencesKey(name)
}
