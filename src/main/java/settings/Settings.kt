/*
 * Defines the app's preferences DataStore, one per process under the file name settings. Also
 * provides a suspend lambda that stores a single long value under a given key.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.Continuation

/** The app's preferences store. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

/** A context whose preferences are written. */
class PreferenceHolder(@JvmField val context: Context)

/** Writes [value] under [key]. */
class SetPreferenceLambda(private val key: Preferences.Key<Long>, private val value: Long, completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value under the key in this mutable snapshot.
        preferences[key] = value
    }
}
