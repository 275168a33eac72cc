/*
 * A migration supplies lazily opened SharedPreferences, an optional key set and three suspend
 * steps; SharedPrefsView pairs such preferences with the same kind of nullable key set.
 */
package app.prefs

import android.content.SharedPreferences

/** DataStore's migration from SharedPreferences (thin). */
interface SharedPrefsMigration<T> {
    val sharedPrefs: Lazy<SharedPreferences>
    val keySet: Set<String>?
    suspend fun shouldMigrate(current: T): Boolean
    suspend fun migrate(view: SharedPrefsView, current: T): T
    suspend fun cleanUp()
}

/** The SharedPreferences a migration reads, limited to [keySet] when set. */
class SharedPrefsView(@JvmField val preferences: SharedPreferences, @JvmField val keySet: Set<String>?)
