/*
 * Calling it runs the wrapped action; when the action is null, the call does nothing, whatever
 * kind holds.
 */
package cleanup

/** Runs [action] (kind 2: a directory watch's release) when a flow closes. */
class CloseAction(@JvmField val kind: Int, private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
