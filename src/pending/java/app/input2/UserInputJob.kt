// Library copy (stays out of the build): Compose foundation scroll lambda running at MutatePriority.UserInput (MutatorMutex.mutate).
package app.input2

import app.ralsarix.ui.InputSource
import input.InputPriority
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [InputSource.acquire] with user-input priority.
 */
class UserInputJob(private val source: InputSource) {
		/**
		 * Acquires at InputPriority.UserInput; the scope argument is not passed on.
		 */
		public suspend fun run(scope: CoroutineScope) {
			source.acquire(InputPriority.UserInput)
		}
	}
