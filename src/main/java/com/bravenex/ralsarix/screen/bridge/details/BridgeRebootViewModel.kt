package com.bravenex.ralsarix.screen.bridge.details

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.BridgeControllerProvider
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.bridge.reset.BridgeRebootActions
import app.errors.ErrorMessageResolver
import app.location2.LocationStateReceiver
import app.navigation.ScreenNavigator
import app.sync2.BridgeUseCase
import app.ui.screens2.isLocationEnabled
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import reboot.HtpDevice

/**
 * Reboots a bridge, either over Bluetooth (connect, send the reboot, wait until the bridge is seen
 * again) or through the backend over Wi-Fi. The bridge and the way come from Screen.BridgeReboot.
 */
class BridgeRebootViewModel internal constructor(
    val bridgeControllerFactory: BridgeControllerProvider,
    internal val bleScanner: BleScanner,
    val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    val appBluetoothManager: BluetoothStateReceiver,
    val appLocationManager: LocationStateReceiver,
    val bridgeUseCase: BridgeUseCase,
    val bridgeRepository: BridgeUseCase,
    val bridgeHelper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<BridgeRebootViewModel.State>(savedStateHandle.toState()) {

    /** How the reboot reaches the bridge. */
    sealed interface Scenario : Parcelable {
        @Parcelize
        object ViaBluetooth : Scenario

        @Parcelize
        object ViaWifi : Scenario
    }

    data class State(val obteLioDto: ObteLioDto, val scenario: Scenario, val screenState: HtpDevice)

    /**
     * Over Bluetooth, Bluetooth and location must be on: each missing one shows a sheet whose
     * button turns it on. Then the bridge is connected and the reboot is sent. Over Wi-Fi the
     * backend reboots it.
     */
    fun reboot() {
        if (liveState.value.scenario == Scenario.ViaWifi) {
            viewModelScope.launch { rebootBridgeFallbackCoroutine(this@BridgeRebootViewModel) }
            return
        }
        if (!appBluetoothManager.isBluetoothEnabled()) {
            dialogManager.showMessageDialog(
                Text.Resources(2131821704),
                Text.Resources(2131821580),
                Button2(2131821057, BridgeRebootActions(this, 0)),
                {}
            )
            return
        }
        if (!appLocationManager.application.isLocationEnabled()) {
            dialogManager.showMessageDialog(
                Text.Resources(2131821711),
                Text.Resources(2131821468),
                Button2(2131820830, BridgeRebootActions(this, 1)),
                {}
            )
            return
        }
        viewModelScope.launch {
            connectBridgeCoroutine(this@BridgeRebootViewModel)
            if (liveState.value.screenState == HtpDevice.Connected) {
                rebootBridgeCoroutine(this@BridgeRebootViewModel)
            }
        }
    }

    companion object {
        /** Waits in the view model's scope until the rebooted bridge is back. */
        fun launchReboot(model: BridgeRebootViewModel) {
            model.viewModelScope.launch { awaitRebootCoroutine(model) }
        }

        private fun SavedStateHandle.toState(): State {
            val screen = get<Screen.BridgeReboot>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.BridgeReboot::class.simpleName}"
                )
            return State(screen.obteLioDto, screen.scenario, HtpDevice.Start)
        }
    }
}
