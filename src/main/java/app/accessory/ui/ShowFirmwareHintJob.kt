/*
 * When pref is true, this job only waits one second. Otherwise it asks the navigator to handle a
 * deep link, limited to seven screens. If that navigation succeeds and none of three routes is
 * present, it shows the upgrade hint alert.
 */
package app.accessory.ui

import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.delay

suspend fun showFirmwareHintJob(
    viewModel: AccessoryDetailsViewModel,
    pref: Boolean
) {
    if(pref) {
        delay(1000)
    } else {
        // Screens are passed as their simple class names, and the Boolean result decides whether
        // the hint check below runs at all.
        val successNavigate = viewModel.appNavigator.handleDeepLink(listOf(
            ClassNameUtils.simpleNameOf<Screen.Schedule>(),
            ClassNameUtils.simpleNameOf<Screen.InstallFirmware>(),
            ClassNameUtils.simpleNameOf<Screen.ScannerUsers>(),
            ClassNameUtils.simpleNameOf<Screen.KeypadUsers>(),
            ClassNameUtils.simpleNameOf<Screen.ScannerSecurityLevel>(),
            ClassNameUtils.simpleNameOf<Screen.KeypadConfiguration>(),
            ClassNameUtils.simpleNameOf<Screen.ChangeHandTransmitterButtonAssignment>()
        ))

        if(successNavigate) {
            // All three hasRoute checks run, because listOf evaluates them before any; the hint is
            // suppressed if even one returns true.
            val isScreenVisible = listOf(
                viewModel.appNavigator.hasRoute<Screen.InstallFirmware>(),
                viewModel.appNavigator.hasRoute<Screen.EnsureAccessorySynced>(),
                viewModel.appNavigator.hasRoute<Screen.ShareAccessSettingsScreen>(),
            ).any { it }

            if(!isScreenVisible) {
                viewModel.dialogManager.showAlertResource(
                    it = Res.string.upgradeHintMessage,
                    header = null
                )
            }
        }
    }
}
