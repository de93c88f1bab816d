/*
 * Opens the reset-configuration screen with the current lock, the scanned code and the account's
 * first name, or an empty name when either is missing.
 */
package app.lock.ui4

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode

suspend fun ResetConfigurationEffect(viewModel: LockSettingsViewModel2, code: XLQrCode) {
    val onlineAccount = viewModel.appSettingsStore.get().onlineAccount
    val firstName = onlineAccount?.firstName ?: ""
    viewModel.appNavigator.navigate(Screen.ResetConfiguration(viewModel.liveState.value.lockDto, code, firstName))
}
