/*
 * Sets the lock controller's coupled-for value to 20,000, which fits in a Short (maximum 32,767).
 */
package app.tutorial

import app.lock.control.lockController
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel

suspend fun sendTimeoutCommandCoroutine(viewModel: DemountKeyTutorialViewModel) {
    viewModel.fetchLockState().lockController
        .setCoupledFor(20_000.toShort())
}
