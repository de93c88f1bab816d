/*
 * Opens the reset screen for the current lock with the scanned QR code and the online account's
 * first name. The name is an empty string when there is no account or no first name.
 */
package app.recalibrate

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode

suspend fun LockAliasViewModel.resetWithQrCode(xlQrCode: XLQrCode) {
    val changeParams = appSettingsStore.fetchSettings().run {
        val firstName = onlineAccount?.firstName.orEmpty()
        Screen.ResetConfiguration(
            lockDto = liveState.value.lockDto,
            xlQrCode = xlQrCode,
            accountUserFirstName = firstName,
        )
    }

    appNavigator.navigateTo(changeParams)
}
