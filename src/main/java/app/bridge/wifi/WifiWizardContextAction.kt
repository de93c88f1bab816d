/*
 * Maps an integer action id to a view-model or Context operation, so a dialog button can carry its
 * action as a (Context) -> Unit.
 */
package app.bridge.wifi

import android.content.Context
import app.ui.screens2.openLocationSettings
import com.bravenex.ralsarix.navigation.Screen

internal class WifiWizardContextAction(private val viewModel: BridgeChangeNetworkViewModel, private val actionId: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // BridgeTimeoutCoroutine passes 5 and 6, which have no named constant. Any id outside 0 to
        // 5, such as 6, navigates back.
        when(actionId) {
            0 -> viewModel.appBluetoothManager.requestEnable(context)
            1 -> context.openLocationSettings()
            2 -> viewModel.loadWifiNetworks()
            3 -> viewModel.navigateBack(true)
            4 -> viewModel.appNavigator.navigateTo(Screen.BridgeFillWifiDetails(null))
            5 -> viewModel.connectWifi()
            else -> viewModel.navigateBack(true)
        }
    }

    companion object {
        const val Open_Bt_Settings = 0
        const val Open_Location_Settings = 1
        const val Retry_Wifi_Connectivity = 2
        const val Quit_Wifi_Connection = 3
        const val Skip_Wifi_Connection = 4
    }
}
