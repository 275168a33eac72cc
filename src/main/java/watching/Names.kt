/*
 * Forwards change notices as Unit only when the changed name equals the file's name; trySend never
 * suspends, and a null producer sends nothing.
 */
package watching

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/** Sends Unit to [producer] when [file] changes (DataStore's file observer, kind 1). */
class ChangeListener(@JvmField val file: File, @JvmField val kind: Int, private val producer: ProducerScope<Any?>?) : (String?) -> Unit {
    override fun invoke(changed: String?) {
        if (changed == file.name) producer?.trySend(Unit)
    }
}
