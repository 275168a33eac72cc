/*
 * Runs tasks synchronously, so a task's exceptions reach whoever called execute.
 */
package measure

import java.util.concurrent.Executor

/** An executor that runs each task at once, on the caller's thread. */
class InlineRunner(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
