package app.bridge.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The composables of BridgeSelectWifiScreenKt.kt under the facade name the Wi-Fi scan list
 * (app.ui.screens.WifiScanScreenContent) calls them by, with the caller's composer. A type alias,
 * since a class of that name would clash with the file facade.
 */
typealias BridgeSelectWifiScreenKt = BridgeSelectWifiCalls

object BridgeSelectWifiCalls {

    /** One access point row ([WifiAccessPointRow]); a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun AccessPointItem(
        ssid: String, signalStrength: Int, isPasswordProtected: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = (@Composable { WifiAccessPointRow(ssid, signalStrength, isPasswordProtected, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}
