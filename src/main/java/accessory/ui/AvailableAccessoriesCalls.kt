package accessory.ui

import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

/** The available accessories screen's state (the lock they are offered for), as its handlers read it. */
internal val AvailableAccessoriesViewModel.uiState get() = liveState

/**
 * The reconnect details of an accessory under the parameter names AvailableAccessoryHandler passes
 * them by (accessoryId, serialNumber, userId, aesKey, secretHash): the same six values, in the same
 * order, as [com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails]' own.
 */
internal fun ConnectAccessoryDetails(
    accessoryId: com.bravenex.ralsarix.core.database.AccessoryId,
    serialNumber: String,
    name: String,
    userId: Byte,
    aesKey: ByteArray,
    secretHash: ByteArray,
) = com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails(
    accessoryId, serialNumber, name, userId, aesKey, secretHash,
)

/**
 * A string resource with format arguments under the parameter name the bridge selection passes
 * (resId), the same two values as [com.bravenex.ralsarix.dialog.util.Text.Resources]' own
 * (BridgeWizardCallForms has the one-argument form).
 */
internal operator fun com.bravenex.ralsarix.dialog.util.Text.Resources.Companion.invoke(
    @androidx.annotation.StringRes resId: Int,
    args: Array<java.io.Serializable>,
) = com.bravenex.ralsarix.dialog.util.Text.Resources(resId, args)

/** The LED colour screen in the call form the accessory actions write it (`ScannerSelectLedColor()`): the screen object itself. */
internal operator fun com.bravenex.ralsarix.navigation.Screen.ScannerSelectLedColor.invoke(): com.bravenex.ralsarix.navigation.Screen = this
