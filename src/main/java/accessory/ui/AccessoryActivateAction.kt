/*
 * Wraps an AccessoryActivateViewModel as a Context callback whose fixed index picks one of three
 * outcomes: start activation, reopen the scanner in reset mode, or return to device details. The
 * Context argument is never used.
 */
package accessory.ui

import accessory.QrScanMode
import android.content.Context
import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel

// One instance per action; the index selects what the action does.
internal class AccessoryActivateAction(
    private val viewModel: AccessoryActivateViewModel,
    private val index: Int,
) : (Context) -> Unit    {
    override fun invoke(p1: Context) {
        when (index) {
            1, 3, 5, 7, 10 -> viewModel.startActivation()
            12 -> {
                val nav = viewModel.appNavigator
                // The lock is read from activateScreen when the action runs, not when it is built.
                val scan = Screen.AccessoryScan(
                    viewModel.activateScreen.lockDto,
                    QrScanMode.RESET
                )
                nav.navigateToWithPopExtras(scan, PopExtras(Screen.AccessoryScan::class, false))
            }
            else -> viewModel.appNavigator.popBackStack(PopExtras(Screen.DeviceDetails::class, false))
        }
    }
}
