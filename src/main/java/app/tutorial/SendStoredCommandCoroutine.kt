/*
 * Passes the view model's stored initialCoupledForMs, narrowed with toShort, to the lock
 * controller's setCoupledFor.
 */
package app.tutorial

import app.lock.control.lockController
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel

suspend fun sendStoredCommandCoroutine(viewModel: DemountKeyTutorialViewModel) {
    viewModel.fetchLockState().lockController.setCoupledFor(viewModel.initialCoupledForMs.toShort())
}
