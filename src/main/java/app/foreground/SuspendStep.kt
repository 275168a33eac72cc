package app.foreground

/**
 * A simple step that only has a suspend function body.
 */
abstract class SuspendStep {
	/**
	 * Runners call this; subclasses put the work in doStep.
	 */
	suspend fun execute() = doStep()

	/**
	 * The action to perform in this step.
	 */
	abstract suspend fun doStep()
}
