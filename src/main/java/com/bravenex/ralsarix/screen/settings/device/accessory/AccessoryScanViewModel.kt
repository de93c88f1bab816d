/*
 * Handles a scanned QR code for a lock: accessories go to the activation screen and bridges go to
 * the bridge wizard. Both paths check the code's serial against the lock's serial with
 * areCompatible and ask the backend for owner rights before navigating. Every failed check shows a
 * dialog whose button is the QrRetryHandler passed in, and then returns without navigating. The
 * state holds the lock and the scan mode taken from the screen arguments.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.AccessoryActivateState
import accessory.ui.QrRetryHandler
import androidx.lifecycle.SavedStateHandle
import app.backend.BackendRepository
import app.camera.ProductLists
import app.camera.areCompatible
import accessory.QrScanMode
import kotlinx.serialization.Serializable
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import app.connection2.ConnectionRegistry
import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.sync2.AccessoryControllerCache
import app.viewmodel.StateViewModel

class AccessoryScanViewModel(
    private val appNavigator: ScreenNavigator,
    internal val dialogManager: UiStateHolder,
    private val accessoryDao: AccessoryDao,
    private val apiClient: BackendRepository,
    internal val obteLioCache: ErrorMessageResolver,
    private val bridgeDao: BridgeDao,
    private val accessoryRepository: AccessoryControllerCache,
    private val deviceControllerCache: ConnectionRegistry,
    savedStateHandle: SavedStateHandle
) : StateViewModel<AccessoryActivateState>(savedStateHandle.toState()) {
    companion object {
        /**
         * Written as a companion extension because it is needed in the superclass constructor
         * call, before the instance exists. Missing arguments throw a NullPointerException.
         */
        private fun SavedStateHandle.toState() = get<Screen.AccessoryScan>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__").let {
            if (it == null) {
                throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.AccessoryScan::class.simpleName}"
                )
            }
            AccessoryActivateState(it.lockDto, it.scenario)
        }
    }

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onDismiss: () -> Unit

    /**
     * The retry of the last failed QR code step, stored by QrRetryHandler (index 0) and run by it
     * when the error dialog's retry button is pressed; null until a step stored one.
     */
    var qrRetryFunction: (() -> Unit)? = null

    @Serializable
    sealed interface Scenario

    /**
     * The steps run in this order. The product must be in ACCESSORY_PRODUCTS, and the serial must
     * be compatible with the lock. A locally stored copy is then handled according to the scan
     * mode, and finally owner rights are fetched.
     */
    internal suspend fun addNewAccessory(product: XLProduct, code: XLQrCode, retryHandler: QrRetryHandler) {
        if (!ProductLists.ACCESSORY_PRODUCTS.contains(product)) {
            dialogManager.showAlertResource(R.string.qr_invalid, retryHandler)
            return
        }
        if (!areCompatible(liveState.value.lockDto.xlUser.serial, code.serial)) {
            dialogManager.showAlertResource(R.string.accessory_issue, retryHandler)
            return
        }
        val accessory = accessoryDao.getAccessoryBySerial(code.serial)
        // In RESET mode, a locally known accessory is reset on the backend and then dropped from
        // the accessory cache and the connection registry. In ADD_NEW mode it is reported as
        // already added and the flow stops.
        if (accessory != null) {
            when (liveState.value.scenario) {
                QrScanMode.RESET -> {
                    apiClient.resetDevice(accessory.id)
                }

                QrScanMode.ADD_NEW -> {
                    dialogManager.showAlert(
                        null,
                        Text.Resources(R.string.accessory_wizard_accessory_already_added),
                        Button2(R.string.okay, retryHandler)
                    )
                    return
                }
            }
            // Reached only in RESET mode, since ADD_NEW returns above.
            accessoryRepository.deleteAccessory(accessory.id)
            deviceControllerCache.removeAccessory(accessory.id)
        }
        val hasOwnerRights = apiClient.hasOwnerRights(code.serial, code.version)
        // The value has three states. Null means the request failed, and the flow stops here. True
        // makes the activation add the accessory as owner, and false adds it without owner rights.
        if (hasOwnerRights.value == null) {
            dialogManager.showAlertResource(R.string.request_failed, retryHandler)
            return
        }
        appNavigator.navigateTo(
            Screen.AccessoryActivate(
                lockDto = liveState.value.lockDto,
                scenario = AccessoryActivateViewModel.Scenario.AddNewAccessory(code, hasOwnerRights.value == true)
            )
        )
    }

    internal suspend fun openBridgeWizard(code: XLQrCode, retryHandler: QrRetryHandler) {
        if (!areCompatible(liveState.value.lockDto.xlUser.serial, code.serial)) {
            dialogManager.showAlertResource(R.string.bridge_wizard_error_device_nok, retryHandler)
            return
        }
        val hasOwnerRights = apiClient.hasOwnerRights(code.serial, code.version)
        if (hasOwnerRights.value == null) {
            dialogManager.showAlertResource(R.string.request_failed, retryHandler)
            return
        }
        // Unlike addNewAccessory, owner rights are fetched before the local lookup. Only a stored
        // bridge with admin rights blocks pairing. A stored bridge without them, or no stored
        // bridge at all, proceeds to the wizard.
        val bridge = bridgeDao.getBridge(code.serial)
        if (bridge?.hasAdminRights == true) {
            dialogManager.showAlert(
                null,
                Text.Resources(R.string.accessory_wizard_accessory_already_added),
                Button2(R.string.okay, retryHandler)
            )
            return
        }
        appNavigator.navigateTo(
            Screen.BridgeWizard(
                scenario = BridgeWizardScenario.PairNewBridge(
                    xlQrCode = code,
                    addAsOwner = hasOwnerRights.value == true
                )
            )
        )
    }
}
