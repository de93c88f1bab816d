/*
 * Runs the activation of an accessory on a lock. The initial PairingState is built from the screen
 * arguments, and startActivation launches the work in viewModelScope. The scenario decides whether
 * a scanned QR code is first added to the account, or an accessory that is already known is
 * connected directly. Both paths end in connectExistingAccessory, which links the accessory to the
 * lock from the arguments: success replaces the pair state with Connected, and any failure goes to
 * showError. The arguments are read from the SavedStateHandle twice, once for the initial state
 * and once into activateScreen.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.AccessoryActivateAction
import accessory.ui.Connected
import accessory.ui.PairingState
import accessory.ProductKind
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ble.ScanFailureReason
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.exception.XLException
import app.database.dao.AccessoryDao
import androidx.room.util.performSuspending
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenNavigator
import app.ui3.toProduct
import app.login.DatabaseOperation
import app.sync2.AccessoryActivator
import app.sync2.AccessoryManager as AccessoryController
import app.viewmodel.StateViewModel

class AccessoryActivateViewModel(
    stringManager: StringResolver,

    internal val appNavigator: ScreenNavigator,
    private val dialogManager: UiStateHolder,
    private val accessoryDao: AccessoryDao,
    private val accessoryRepository: AccessoryController,
    internal val accessoryActivator: AccessoryActivator,

    savedStateHandle: SavedStateHandle,
) : StateViewModel<PairingState>(
    (savedStateHandle.get<Screen.AccessoryActivate>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.AccessoryActivate::class.simpleName}"
        )).let {

        /**
         * scenario.xlProduct comes from the QR code for a new accessory and from the serial for an
         * existing one.
         */
        val scenario = it.scenario
        /**
         * Only four products are accepted. SmartXRemote maps to SMART_REMOTE, and HandTransmitter,
         * FingerScanner and Keypad map to ACCESSORY. Any other product throws a RuntimeException,
         * so the view model is never created. For example, a ConnectExistingAccessory whose serial
         * resolves to Keypad gives ProductKind.ACCESSORY.
         */
        val productType = scenario.xlProduct.let { product ->
            when (product) {
                XLProduct.SmartXRemote -> ProductKind.SMART_REMOTE
                XLProduct.HandTransmitter,
                XLProduct.FingerScanner,
                XLProduct.Keypad,
                    -> ProductKind.ACCESSORY
                else -> throw RuntimeException("Unsupported type")
            }
        }

        PairingState(productType, scenario.xlProduct, it.lockDto)
    }) {

    // Holds the same arguments as the state initializer. Missing arguments would throw here too,
    // but the superclass constructor call is evaluated first and would already have thrown.
    internal val activateScreen: Screen.AccessoryActivate =
        savedStateHandle.get<Screen.AccessoryActivate>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.AccessoryActivate::class.simpleName}"
            )

    /** The screen arguments, as the activation continuations read them. */
    internal val screen: Screen.AccessoryActivate get() = activateScreen

    // A known serial short-circuits: when the local lookup returns an entity, it is connected as
    // it is and addAccessoryToAccount is never called. In that case addAsOwner has no effect.
    internal suspend fun activateAccessory(xlQrCode: XLQrCode, addAsOwner: Boolean) {

        // first, check if such an accessory is already known
        val serial = xlQrCode.serial
        // performSuspending runs the DatabaseOperation for this serial on the DAO's database. Its
        // untyped result is cast to AccessoryEntity?, and null means the serial is not stored
        // locally.
        val existingAccessory: AccessoryEntity? = performSuspending(
            accessoryDao.database, true, true, DatabaseOperation(serial, 6)
        ) as AccessoryEntity?

        if (existingAccessory != null) {
            connectExistingAccessory(ConnectAccessoryDetails(existingAccessory))
            return
        }

        // if not, add it to the account and connect to it
        accessoryRepository.addAccessoryToAccount(xlQrCode, addAsOwner)
            .onSuccess() { connectExistingAccessory(ConnectAccessoryDetails(it)) }
            .onFailure { showError(it) }
    }

    // Final step of both scenarios. The lock id always comes from the screen arguments, so the
    // accessory is linked to the lock the screen was opened for. On success the result is cast to
    // the core Accessory DTO and wrapped in Connected. setState then gets a copy of the current
    // state with only the pair state replaced.
    internal suspend fun connectExistingAccessory(accessory: ConnectAccessoryDetails) {
        val lockId = activateScreen.lockDto.id
        accessoryRepository.connectAccessoryToLock(accessory, lockId)
            .onSuccess { connectedAccessory -> setState(state.value.withPairState(Connected(connectedAccessory as com.bravenex.ralsarix.core.dto.accessory.Accessory))) }
            .onFailure { showError(it) }
    }

    // Branches are checked in order and the first match wins: specific causes come first, then
    // sheets chosen by product. A TimeoutCancellationException on a HandTransmitter therefore
    // falls through to the HandTransmitter sheet. The constructor admits only the four products
    // the last branches cover, so every failure ends in a dialog. Each button carries an
    // AccessoryActivateAction with its own index.
    private fun showError(cause: Throwable) {
        when {
            (cause is BackendApiException) && (cause.errorCode == "UNKNOWN_SERIAL") -> {
                // Matched by the backend error code string and placed before every product branch,
                // so it applies to any product. It has a single OK button.
                dialogManager.showAlert(
                    title = null,
                    message = Text.Resources(R.string.accessory_alert_knownSerial),
                    action = Button2(
                        R.string.common_ok, action = AccessoryActivateAction(this, 0)
                    )
                )
            }

            // Matched by the scan failure reason carried by the exception, and answered with a
            // one-button alert.
            cause is ScanningFailedException && cause.errorCode == ScanFailureReason.SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> {
                dialogManager.showAlertResource(
                    R.string.accessory_alert_scan_failed_scanning_too_frequently,
                    onClick = AccessoryActivateAction(this, 9)
                )
            }

            // Only a timeout on a SmartXRemote gets this sheet. Timeouts on the other products
            // reach their product's generic sheet further down.
            cause is TimeoutCancellationException && state.value.accessoryXLProduct == XLProduct.SmartXRemote -> {
                dialogManager.showBottomSheet(
                    title = Text.Resources(R.string.accessory_alert_failedPairingSmartRemote_title),
                    message = Text.Resources(R.string.accessory_alert_failedPairingSmartRemote_message),
                    positive = Button2(
                        R.string.common_ok,
                        action = AccessoryActivateAction(this, 10)
                    ),
                    negative = Button2(R.string.common_cancel,
                        action = AccessoryActivateAction(this, 11))
                )
            }

            // The protocol error code is a Short, so the literal is converted with toShort() for
            // the comparison to match. The sheet offers a resync action or cancel.
            cause is XLException && (cause.code == 12296.toShort()) -> {
                dialogManager.showBottomSheet(
                    title = Text.Resources(R.string.generic_error),
                    message = Text.String("App is unable to access communication user on the accessory, accessory reset is needed."),
                    positive = Button2(
                        R.string.accessory_alert_communication_user_resync_positive,
                        action = AccessoryActivateAction(this, 12)
                    ),
                    negative = Button2(R.string.common_cancel, AccessoryActivateAction(this, 13))
                )
            }

            // Fallback sheets: each product gets try-again and cancel buttons with its own pair of
            // action indices. SmartXRemote and HandTransmitter show generic_error as the message.
            state.value.accessoryXLProduct == XLProduct.SmartXRemote -> {
                dialogManager.showBottomSheet(
                    title = null,
                    message = Text.Resources(R.string.generic_error),
                    positive = Button2(
                        R.string.common_try_again,
                        action = AccessoryActivateAction(this, 1)
                    ),
                    negative = Button2(R.string.common_cancel, AccessoryActivateAction(this, 2))
                )
            }

            state.value.accessoryXLProduct == XLProduct.HandTransmitter -> {
                dialogManager.showBottomSheet(
                    title = null,
                    message = Text.Resources(R.string.generic_error),
                    positive = Button2(
                        R.string.common_try_again,
                        action = AccessoryActivateAction(this, 3)
                    ),
                    negative = Button2(R.string.common_cancel, AccessoryActivateAction(this, 4))
                )
            }

            // FingerScanner and Keypad get their own messages instead of generic_error.
            state.value.accessoryXLProduct == XLProduct.FingerScanner -> {
                dialogManager.showBottomSheet(
                    title = null,
                    message = Text.Resources(R.string.accessory_alert_generic_finger_scanner),
                    positive = Button2(
                        R.string.common_try_again,
                        action = AccessoryActivateAction(this, 5)
                    ),
                    negative = Button2(R.string.common_cancel, AccessoryActivateAction(this, 6))
                )
            }

            state.value.accessoryXLProduct == XLProduct.Keypad -> {
                dialogManager.showBottomSheet(
                    title = null,
                    message = Text.Resources(R.string.accessory_alert_generic_keypad),
                    positive = Button2(
                        R.string.common_try_again,
                        action = AccessoryActivateAction(this, 7)
                    ),
                    negative = Button2(R.string.common_cancel, AccessoryActivateAction(this, 8))
                )
            }
        }
    }

    // Each call launches a new coroutine, so calling it twice runs the lookup, add and connect
    // steps twice. The coroutine is cancelled together with viewModelScope.
    fun startActivation() {
        viewModelScope.launch {
            // The when is exhaustive over the sealed Scenario, so a new scenario type must add a
            // branch here.
            when (val scenario = activateScreen.scenario) {
                is Scenario.AddNewAccessory -> activateAccessory(scenario.xlQrCode, scenario.addAsOwner)
                is Scenario.ConnectExistingAccessory -> connectExistingAccessory(scenario.connectAccessoryDetails)
            }
        }
    }

    // Parcelable so that it can travel inside the Screen.AccessoryActivate arguments. xlProduct is
    // what the constructor maps to a ProductKind.
    sealed interface Scenario : Parcelable {
        val xlProduct: XLProduct

        @Parcelize
        data class AddNewAccessory(val xlQrCode: XLQrCode, val addAsOwner: Boolean) : Scenario {
            override val xlProduct: XLProduct
                get() = xlQrCode.xlProduct
        }

        @Parcelize
        data class ConnectExistingAccessory(val connectAccessoryDetails: ConnectAccessoryDetails) :
            Scenario {
            /**
             * Derived from the stored serial with toProduct, so for an existing accessory the
             * constructor's product check depends on that mapping.
             */
            override val xlProduct: XLProduct
                get() = connectAccessoryDetails.serial.toProduct()
        }
    }

}
