/*
 * Opens the reset configuration screen for the lock in the current state, passing the given QR
 * code and the online account's first name.
 */
package app.calibration

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope

internal class ResetConfigurationEmitter(
    private val viewModel: LockSettingsViewModel,
    private val code: XLQrCode
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A missing account or first name gives an empty name rather than stopping navigation.
        val name = viewModel.appSettingsStore.get().onlineAccount?.firstName ?: ""
        val screen = Screen.ResetConfiguration(viewModel.stateFlow.value.lockDto, code, name)
        viewModel.appNavigator.navigate(screen)
    }
}
