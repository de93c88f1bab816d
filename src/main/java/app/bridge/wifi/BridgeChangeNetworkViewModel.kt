/*
 * Moves a bridge onto a new Wi-Fi network. It checks Bluetooth and location, connects to the
 * bridge over BLE when no controller is cached, sends the SSID and password, then navigates to
 * bridge configuration. The bridge data comes from the screen arguments and stays in the state
 * beside a screenState that onNetworkStateChanged reads to retry, rescan or leave. Controllers are
 * shared through deviceControllerCache: connectWifi registers one, sendWifiData looks it up by
 * bridge id, and onCleared removes it.
 */
package app.bridge.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.BridgeControllerProvider
import app.account.ui.ActionLambda
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.bridge.admin.NavEntry
import app.connection2.ConnectionRegistry
import app.location2.LocationStateReceiver
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.ui.screens2.isLocationEnabled
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.AccessPoint
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.EmptyMarker
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.manager.WifiScanner
import com.bravenex.ralsarix.navigation.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import com.bravenex.ralsarix.navigation.bridge

/**
 * The initial state is built from the BridgeChangeNetwork screen arguments stored under the
 * default fragment key. If they are absent, construction throws a NullPointerException naming the
 * handle, so this view model fits only that screen.
 */
class BridgeChangeNetworkViewModel(
    internal val appNavigator: ScreenNavigator,
    internal val dialogManager: UiStateHolder,
    permissionManager: EmptyMarker,
    savedStateHandle: SavedStateHandle,
    internal val bridgeResultHolder: NavEntry,
    internal val appBluetoothManager: BluetoothStateReceiver,
    internal val bridgeControllerFactory: BridgeControllerProvider,
    bleScanner: BleScanner,
    private val appWifiManager: WifiScanner,
    private val deviceControllerCache: ConnectionRegistry,
    private val appLocationManager: LocationStateReceiver,

) : StateViewModel<ObteLioState>(
    ObteLioState(
        screenState = IdleState,
        obteLioDto = (savedStateHandle.get<Screen.BridgeChangeNetwork>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.BridgeChangeNetwork::class.simpleName}"
            )).bridge
    )
) {

    /**
     * Removes this bridge's controller from the shared cache when the view model is cleared,
     * including one registered by connectWifi.
     */
    override fun onCleared() {
        val bridgeID = liveState.value.obteLioDto.id
        deviceControllerCache.removeBridge(
            bridgeId = bridgeID
        )
    }

    /**
     * Checks Bluetooth first, then location services. At the first one that is off, it shows a
     * snackbar with a settings shortcut and returns. The connection coroutine starts only when
     * both are on.
     */
    fun connectWifi() {
        val btEnabled = appBluetoothManager.isBluetoothEnabled()

        if (!btEnabled) {
            dialogManager.showSnackbar(
                title = Text.Resources(R.string.txt_missing_bluetooth_subscription_title),
                message = Text.Resources(R.string.txt_multiple_no_bt_msg),
                posAction = Button2(
                    labelResId = R.string.b_context_settings,
                    action = WifiWizardContextAction(this, WifiWizardContextAction.Open_Bt_Settings)
                ),
                negAction = null
            )
            return
        }

        val locationEnabled = appLocationManager.application.isLocationEnabled()

        if (!locationEnabled) {
            dialogManager.showSnackbar(
                title = Text.Resources(R.string.no_ble_location_title),
                message = Text.Resources(R.string.txt_enable_location_service),
                posAction = Button2(
                    labelResId = R.string.b_context_location_settings,
                    action = WifiWizardContextAction(
                        this,
                        WifiWizardContextAction.Open_Location_Settings
                    )
                ),
                negAction = null
            )
            return
        }

        // runCatching catches any failure inside, including the timeout. The failure is logged and
        // the screen returns to IdleState, which onNetworkStateChanged answers by calling
        // connectWifi again.
        viewModelScope.launch {
            runCatching {
                val bridgeConnected =
                    this@BridgeChangeNetworkViewModel.deviceControllerCache.isConnected(
                        bridgeID = liveState.value.obteLioDto.id
                    )

                // A cached connection is reused. Otherwise the bridge is found by MAC address,
                // wrapped in a controller and registered before sending, because sendWifiData
                // fetches the controller from the cache by bridge id.
                if (bridgeConnected) {
                    this@BridgeChangeNetworkViewModel.sendWifiData()
                } else {
                    // 15000 ms is 15 seconds; on expiry withTimeout throws
                    // TimeoutCancellationException, which is logged below as a connect timeout.
                    val connectedBridge = withTimeout(15000) {
                        appBluetoothManager.requestBridgeDevice(
                            macAddress = liveState.value.obteLioDto.macAddress
                        )
                    }
                    deviceControllerCache.putBridge(
                        input = bridgeControllerFactory.create(
                            macAddress = connectedBridge.address,
                            bleConnection = connectedBridge
                        )
                    )
                    this@BridgeChangeNetworkViewModel.sendWifiData()
                }
                // sendWifiData launches its own coroutine and returns at once. So this navigation
                // does not wait for the credentials to be sent, and errors while sending never
                // reach this onFailure.
                appNavigator.navigateTo(Screen.BridgeConfiguration(liveState.value.obteLioDto))
            }.onFailure { error ->
                if (error is TimeoutCancellationException) {
                    Timber.e("Connect Timeout $error")
                } else {
                    Timber.e(error)
                }
                setState {
                    copy(screenState = IdleState)
                }
            }
        }
    }

    /**
     * With finish true it pops straight to the chosen entry. With false it first shows a bottom
     * sheet and pops only from the continue button; the cancel button has no action.
     */
    fun navigateBack(finish: Boolean) {
        val wifiSetup = appNavigator.hasRoute(Screen.BridgeConfiguration::class)
        val offlineSetup = appNavigator.hasRoute(Screen.BridgeLostConnection::class)

        // The target is checked in order: BridgeConfiguration, then BridgeLostConnection, then
        // Home. switch is true only for the lost-connection case. For example, with both setup
        // routes in the stack, BridgeConfiguration wins with switch false.
        val (entry, switch) = when {
            wifiSetup -> Screen.BridgeConfiguration::class to false
            offlineSetup -> Screen.BridgeLostConnection::class to true
            else -> Screen.Home::class to false
        }
        if (finish) {
            appNavigator.dispatchPop(PopExtras(entry = entry, switch = switch))
        } else {
            dialogManager.showBottomSheet(
                message = Text.Resources(R.string.text_export_database_back),
                posAction = Button2(R.string.b_cancel, null),
                negAction = Button2(
                    R.string.b_continue,
                    ActionLambda {
                        appNavigator.dispatchPop(PopExtras(entry = entry, switch = switch))
                    }
                )
            )
        }
    }

    /**
     * Re-runs the step that matches the current state. Idle retries the connection, searching or a
     * Wi-Fi error rescans, connected Wi-Fi leaves the flow, and every other state is left alone.
     */
    fun onNetworkStateChanged() {
        val screenState = liveState.value.screenState
        when (screenState) {
            IdleState -> connectWifi()
            NetworkStates.NoBridge -> Unit
            is SearchingState -> loadWifiNetworks()
            NetworkStates.WifiOnly -> Unit
            NetworkStates.WifiConnected -> navigateBack(true)
            is WifiError -> loadWifiNetworks()
            NetworkStates.NoNetworks -> Unit
            // The pairing states (Connecting, Checking, Pairing, Paired...) are ignored too.
            else -> Unit
        }
    }


    /**
     * On success it sends the stored SSID and password through the cached controller and sets
     * WifiOnly.
     */
    private fun sendWifiData() = viewModelScope.launch {
        runCatching {
            val ssid = this@BridgeChangeNetworkViewModel.liveState.value.obteLioDto.wifiSSID
            val wifiPW =
                this@BridgeChangeNetworkViewModel.liveState.value.obteLioDto.wifiPassword

            val controller =
                this@BridgeChangeNetworkViewModel.deviceControllerCache.requestBridge(
                    bridgeID = liveState.value.obteLioDto.id
                )
            controller.sendWifiCredentials(
                ssid = ssid,
                password = wifiPW
            )
            setState {
                copy(screenState = NetworkStates.WifiOnly)
            }
        }.onFailure { error ->
            Timber.e(error)

            // Rethrowing keeps cancellation working. Because TimeoutCancellationException is a
            // subclass, a timeout is rethrown here too instead of becoming a WifiError.
            if (error is CancellationException) throw error

            // Other failures become a WifiError holding the SSID and the exception message as
            // connectivity, with no WLAN status.
            setState {
                copy(
                    screenState = WifiError(
                        ssid = this@BridgeChangeNetworkViewModel.liveState.value.obteLioDto.wifiSSID,
                        connectivity = error.message,
                        wlanStatus = null
                    )
                )
            }
        }
    }

    /**
     * Sets NoNetworks while scanning, then replaces this screen with the network picker holding
     * the results. Any failure shows a sheet with retry, continue and back actions.
     */
    internal fun loadWifiNetworks() {
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is propagated.
            val error = try {
                setState {
                    copy(screenState = NetworkStates.NoNetworks)
                }
                val result: List<AccessPoint> = this@BridgeChangeNetworkViewModel.appWifiManager.scanAccessPoints()
                this@BridgeChangeNetworkViewModel.appNavigator.replaceWith(Screen.BridgeSelectWifi(result))
                null
            } catch (timeout: TimeoutCancellationException) {
                timeout
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                throwable
            }

            if (error != null) {
                Timber.d(error)
                val dialog = DialogConfig(
                    title = Text.Resources(R.string.b_wifi_error),
                    message = Text.Resources(R.string.txt_wifi_error),
                    positiveButton = Button2(
                        labelResId = R.string.b_retry,
                        action = WifiWizardContextAction(
                            this@BridgeChangeNetworkViewModel,
                            WifiWizardContextAction.Retry_Wifi_Connectivity
                        )
                    ),
                    negativeButton = Button2(
                        labelResId = R.string.b_continue,
                        action = WifiWizardContextAction(
                            this@BridgeChangeNetworkViewModel,
                            WifiWizardContextAction.Skip_Wifi_Connection
                        )
                    ),
                    neutralButton = Button2(
                        labelResId = R.string.b_back,
                        action = WifiWizardContextAction(
                            this@BridgeChangeNetworkViewModel,
                            WifiWizardContextAction.Quit_Wifi_Connection
                        )
                    )
                )
                dialogManager.setSheetState(dialog)
            }
        }
    }


}
