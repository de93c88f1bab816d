/*
 * Writes an integer as the door latch holding time to freshly loaded lock info, showing the
 * default message until the write returns; onDone follows only a success, and a failure becomes a
 * mapped server error.
 */
package app.calibration

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CoroutineScope

internal class ApplyIntSetting(
    private val viewModel: LockSettingsViewModel,
    private val value: Int,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /** The form the dispatch lambdas launch: the Java callback (a Function0) and the decompiled completion (always null, unused). */
    constructor(viewModel: LockSettingsViewModel, value: Int, onDone: Function0<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, value, { onDone.invoke(); Unit })

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.dialogManager.showDefaultMessage()
        val lockInfo = viewModel.loadLockInfo()
        // The integer goes to the lock as given, with no range check here.
        lockInfo.setDoorLatchHoldingTime3(value).run {
            viewModel.dialogManager.setMessageState(null)
            // onDone runs before the error branch, and a failed write never reaches it.
            if (isSuccess) onDone()
            exceptionOrNull()?.let {
                viewModel.dialogManager.showServerError(viewModel.errorMapper.map(it))
            }
        }
    }
}
