/*
 * Drives the bridge factory reset preparation screen. The starting ResetState is built from the
 * navigation arguments in the SavedStateHandle. startReset checks Bluetooth and then location, and
 * only after both pass does it launch a coroutine that moves the screen from Start through
 * Connecting to Connected. A failed connection shows a bottom sheet whose buttons retry or pop the
 * screen. onCleared removes the bridge from the connection registry, using the same id that
 * startReset uses to fetch the controller.
 */
package app.bridge.reset

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.accessory2.BridgeControllerProvider
import app.connection2.ConnectionRegistry
import app.location2.LocationStateReceiver
import app.navigation.ScreenNavigator
import app.ui.screens2.isLocationEnabled
import app.ui.screens2.openLocationSettings
import app.viewmodel.StateViewModel

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class BridgeFactoryResetViewModel(
    private val bridgeControllerFactory: BridgeControllerProvider,
    bleScanner: BleScanner,
    private val dialogManager: UiStateHolder,
    internal val appNavigator: ScreenNavigator,
    internal val appBluetoothManager: BluetoothStateReceiver,
    internal val appLocationManager: LocationStateReceiver,
    private val deviceControllerCache: ConnectionRegistry,
    savedStateHandle: SavedStateHandle
) : StateViewModel<ResetState>(initialState = savedStateHandle.run {
    /**
     * If the arguments are missing, construction throws, so this screen must be opened with its
     * arguments stored under this key.
     */
    val navArgs = get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $this does not have screen arguments ${Screen.BridgeFactoryResetPrepare::class.simpleName}")
    /**
     * Any other argument type makes this cast throw ClassCastException during construction.
     */
    val screenArgs = navArgs as Screen.BridgeFactoryResetPrepare
    /**
     * Every new instance starts in the Start state with the bridge taken from the arguments.
     */
    ResetState(screenArgs.obteLioDto, ComposableHelpers.Start)
}) {

    override fun onCleared() {
        // The id comes from the current state. The copy calls in this class only ever change
        // screenState, so this is the id that was passed in.
        deviceControllerCache.removeBridge(liveState.value.obteLioDto.id)
    }

    // Each failing check shows a snackbar whose action lets the user fix that condition, then
    // returns before any coroutine is launched.
    fun startReset() {
        val isBluetoothEnabled = appBluetoothManager.isBluetoothEnabled()
        if (!isBluetoothEnabled) {
            dialogManager.showSnackbar(
                title = Text.Resources(2131821704),
                text = Text.Resources(2131821580),
                actionButton = Button2(2131821057) { appBluetoothManager.requestEnable(it) },
                null
            )
            return
        }
        val isLocationEnabled = appLocationManager.application.isLocationEnabled()
        if (!isLocationEnabled) {
            dialogManager.showSnackbar(
                title = Text.Resources(2131821711),
                text = Text.Resources(2131821468),
                actionButton = Button2(2131820830) { it.openLocationSettings() },
                null
            )
            return
        }
        viewModelScope.launch {
            // The state is set to Connecting before the controller lookup and the wait, so the
            // screen shows progress for the whole attempt.
            setState(liveState.value.copy(screenState = ComposableHelpers.Connecting))
            val controller = bridgeControllerFactory.getBridgeController(
                liveState.value.obteLioDto.id
            )
            val seconds = 30L
            // A timeout counts as a failed connection; any other cancellation is passed on.
            val connectionResult = try {
                // The limit is 30 * 1000 = 30 000 ms.
                controller.componentSet.awaitConnection(seconds * 1000)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Only success changes the state. On failure the screen stays in Connecting while the
            // bottom sheet is shown.
            if (connectionResult.isSuccess) {
                setState(liveState.value.copy(screenState = ComposableHelpers.Connected))
            }
            val connectionError = connectionResult.exceptionOrNull()
            if (connectionError != null) {
                // Retry calls startReset again, which repeats the Bluetooth and location checks
                // before it makes a new attempt.
                dialogManager.showBottomSheet(
                    title = Text.Resources(2131822867),
                    text = Text.Resources(2131822868),
                    Button2(2131820863) { startReset() },
                    Button2(2131820773) { appNavigator.dispatchPop(null) }
                )
            }
        }
    }
}
