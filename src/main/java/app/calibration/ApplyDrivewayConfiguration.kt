/*
 * Sends the chosen driveway configuration to freshly loaded lock info while the default message
 * shows, then clears the message and either runs onDone or shows the mapped server error.
 */
package app.calibration

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import kotlinx.coroutines.CoroutineScope

internal class ApplyDrivewayConfiguration(
    private val viewModel: LockSettingsViewModel,
    private val configuration: DrivewayConfiguration,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        UiStateHolder.showDefaultMessage(viewModel.dialogManager)
        val lockInfo = viewModel.loadLockInfo()
        lockInfo.setDrivewayConfiguration3(configuration).run {
            viewModel.dialogManager.setMessageState(null)
            // onDone runs only on success and after the message is cleared, so on failure the
            // caller's follow-up is skipped.
            if (isSuccess) onDone()
            exceptionOrNull()?.let {
                viewModel.dialogManager.showServerError(viewModel.errorMapper.map(it))
            }
        }
    }
}
