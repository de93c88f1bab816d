/*
 * Wraps one of three confirmation actions on a LockDetailViewModel as a no-argument function, with
 * the action picked by an index that is fixed when the object is built.
 */
package app.lock.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ScreenContentLambda2

// Action 0 confirms locking, 1 confirms tilting, 2 confirms unlocking
class DeviceDetailsActionRef(
    private val viewModel: LockDetailViewModel,
    private val actionIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Any index other than 0 or 1 falls through to the unlock branch, so 2 is never tested
        // directly.
        when (actionIndex) {
            0 -> LockDetailViewModel.onLockConfirm(viewModel)
            1 -> {
                viewModel.dialogManager.setBusy(true, composableLambdaInstance(-1954539109, true, ScreenContentLambda2(1, viewModel)))
            }
            else -> LockDetailViewModel.onUnlockConfirm(viewModel)
        }
    }
}
