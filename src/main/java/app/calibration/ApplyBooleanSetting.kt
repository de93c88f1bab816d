/*
 * Writes one boolean through setKeyPanelConfiguration2 on freshly loaded lock info, with the
 * default message shown until the write returns.
 */
package app.calibration

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CoroutineScope

internal class ApplyBooleanSetting(
    private val viewModel: LockSettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        UiStateHolder.showDefaultMessage(viewModel.dialogManager)
        val lockInfo = viewModel.loadLockInfo()
        // Success does nothing further; only a failure is surfaced, after the message is cleared,
        // as a mapped server error.
        lockInfo.setKeyPanelConfiguration2(enabled).run {
            viewModel.dialogManager.setMessageState(null)
            exceptionOrNull()?.let {
                viewModel.dialogManager.showServerError(viewModel.errorMapper.map(it))
            }
        }
    }
}
