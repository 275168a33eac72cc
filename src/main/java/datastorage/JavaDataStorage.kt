/*
 * Exposes the editing flag and the preferences DataStore of firebase-common's Java data storage.
 */
package datastorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

/** firebase-common's Java data storage (thin): [b] the editing flag, [c] its DataStore. */
interface c_2 {
    val b: AtomicBoolean
    val c: DataStore<Preferences>
}
