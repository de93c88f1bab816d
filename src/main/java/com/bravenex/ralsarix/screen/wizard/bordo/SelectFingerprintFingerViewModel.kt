/*
 * Backs the step where the user picks a finger and hand to name a fingerprint. The initial state
 * comes from the screen arguments in the saved-state handle: the two rename scenarios pre-fill it
 * from the existing name, and all other scenarios start with nulls. UI callbacks update the
 * selected finger and hand. Submitting builds a name from them and saves it through the
 * `FingerprintRepository` obtained from a lock or scanner controller. Only when the save succeeds
 * does the flow pop navigation, with a target chosen by scenario. A default message is shown while
 * the save runs.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.accessory.sync2.Device2
import app.continuation.FingerprintRepository
import app.di.AppCoroutineScope
import app.fingerprint2.SelectFingerprintState
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class SelectFingerprintFingerViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val lockControllerFactory: LockControllerRegistry,
    val accessoryControllerFactory: AccessoryControllerProvider,
    val shareAccessSession: ShareAccessSessionStore,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<SelectFingerprintState>(savedStateHandle.getState()) {

    /**
     * Reads the same key as `getState`. A missing entry throws `NullPointerException` with the
     * handle in the message, and an entry of another `Screen` type throws `ClassCastException`.
     */
    val screen = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.SelectFingerprinFinger::class.simpleName}"
        )) as Screen.SelectFingerprinFinger

    /**
     * Every variant carries `deviceId` and `fingerprintId`. The runtime type of `deviceId`,
     * `LockId` or `AccessoryId`, decides which controller `fetchFingerprintComponent` asks.
     */
    sealed interface Scenario : Parcelable {
        val deviceId: DeviceId

        @Parcelize
        class BordoEnrollNew(
            override val deviceId: LockId,
            val fingerIndex: Byte,
            override val fingerprintId: String
        ) : Scenario, Parcelable

        @Parcelize
        class ScannerEnrollNew(
            override val deviceId: AccessoryId,
            val lockId: LockId,
            val fingerIndex: Byte,
            val scanCount: Byte,
            override val fingerprintId: String
        ) : Scenario, Parcelable

        @Parcelize
        class RenameExisting(
            override val deviceId: DeviceId,
            override val fingerprintId: String,
            val fingerprintName: String,
        ) : Scenario, Parcelable

        @Parcelize
        class BordoShareAccess(
            override val deviceId: DeviceId,
            override val fingerprintId: String,
            val fingerIndex: Byte,
        ) : Scenario, Parcelable

        @Parcelize
        class ScannerShareAccess(
            override val deviceId: AccessoryId,
            override val fingerprintId: String,
            val fingerIndex: Byte,
            val scanCount: Byte,
            val scanTotal: Byte,
        ) : Scenario, Parcelable

        @Parcelize
        class ShareAccessRenameExisting(
            override val deviceId: DeviceId,
            override val fingerprintId: String,
            val fingerIndex: Byte,
            val fingerprintName: String,
        ) : Scenario, Parcelable

        val fingerprintId: String
    }

    companion object {
        /**
         * This runs as the superclass constructor argument, before the `screen` property is
         * initialized. That is why it reads the screen from the handle itself.
         */
        private fun SavedStateHandle.getState(): SelectFingerprintState {
            val screen = (get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.SelectFingerprinFinger::class.simpleName}"
                )) as Screen.SelectFingerprinFinger

            return when (val scenario = screen.scenario) {
                is Scenario.RenameExisting -> {
                    // The pair returned by `splitSignature` is destructured and passed as the
                    // first two constructor arguments of the state, in that order.
                    val (name, hand) = splitSignature(scenario.fingerprintName)
                    SelectFingerprintState(name, hand)
                }
                is Scenario.ShareAccessRenameExisting -> {
                    val (name, hand) = splitSignature(scenario.fingerprintName)
                    SelectFingerprintState(name, hand)
                }
                else -> SelectFingerprintState(null, null)
            }
        }
    }

    /**
     * The repository's `Result` is returned unchanged. The default message is cleared after the
     * update call returns, whether that result is success or failure.
     */
    suspend fun saveFingerprint(
        fingerprintId: String,
        newName: String
    ): Result<Unit> {
        dialogManager.showDefaultMessage()
        val fingerprintComponent = fetchFingerprintComponent()

        val result = fingerprintComponent.updateFingerprintName(fingerprintId, newName)

        dialogManager.setMessageState(null)
        return result
    }

    /**
     * `LockId` goes to `lockControllerFactory.getController` and `AccessoryId` goes to
     * `getFingerScannerController`. Any other `DeviceId` throws `IllegalStateException`.
     */
    suspend fun fetchFingerprintComponent(): FingerprintRepository {
        val controller: Device2 = when (val deviceId = screen.scenario.deviceId) {
            is LockId -> lockControllerFactory.getController(deviceId)
            is AccessoryId -> accessoryControllerFactory.getFingerScannerController(deviceId)
            else -> error("Only bordo AFP and finger scanner can add fingers ${screen.scenario.deviceId}")
        }

        // A null from `getSettings` throws `IllegalArgumentException` with the controller in the
        // message.
        return requireNotNull(controller.getSettings()) {
            "Controller $controller does not have a fingerprint component"
        }
    }

    /**
     * Called only after a successful save. For new enrollments, the pop targets `FingerprintList`
     * with false if that route is on the stack. Otherwise it targets `AddAccessory` with true, and
     * if neither is present it does a plain pop. Checks run in that order, so `FingerprintList`
     * wins when both routes exist.
     */
    fun navigateAfterEnroll() {
        when (screen.scenario) {
            is Scenario.ScannerEnrollNew, is Scenario.BordoEnrollNew -> {
                when {
                    appNavigator.hasRoute(Screen.FingerprintList::class) ->
                        appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))

                    appNavigator.hasRoute(Screen.AddAccessory::class) ->
                        appNavigator.dispatchPop(PopExtras(Screen.AddAccessory::class, true))

                    else -> appNavigator.dispatchPop(null)
                }
                // Runs on the application scope so it outlives this screen
                AppCoroutineScope.launch {
                    fetchFingerprintComponent()
                }
            }
            is Scenario.RenameExisting -> {
                // Unlike the enroll case, renaming checks only for `FingerprintList`, and never
                // for `AddAccessory`, before falling back to a plain pop.
                if (appNavigator.hasRoute(Screen.FingerprintList::class))
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                else
                    appNavigator.dispatchPop(null)
            }
            is Scenario.BordoShareAccess -> appNavigator.dispatchPop(null)
            is Scenario.ScannerShareAccess -> appNavigator.dispatchPop(null)
            is Scenario.ShareAccessRenameExisting -> appNavigator.dispatchPop(null)
        }
    }

    /** The navigator, under the name the screen's callbacks use. */
    val navigator: ScreenNavigator get() = appNavigator

    /** The screen state the composable collects. */
    val stateHolder get() = liveState

    /** Next confirms the chosen finger and hand: the name is saved, then the flow moves on. */
    fun onNextClicked() = submitName()

    /** Proceed (SelectFingerprintFingerScreen) confirms the choice as Next does. */
    fun onProceedClicked() = submitName()

    /** Cancel leaves the finger selection without saving. */
    fun onCancelClicked() = appNavigator.back(null)

    /** The hand picked in the hand selection replaces the selected hand. */
    fun onHandSelected(hand: String) = setState { copy(selectedHand = hand) }

    /** The finger picked in the finger selection replaces the selected finger. */
    fun onFingerSelected(finger: String) = setState { copy(selectedFinger = finger) }

    /**
     * The save runs in `viewModelScope`, so it is cancelled if the ViewModel is cleared. A failed
     * `Result` skips navigation and leaves the user on this screen.
     */
    fun submitName() {
        // For example, finger "Thumb" and hand "Left" give the name "Thumb (Left)".
        val name = "${liveState.value.selectedFinger} (${liveState.value.selectedHand})"
        viewModelScope.launch {
            saveFingerprint(screen.scenario.fingerprintId, name)
                .onSuccess { navigateAfterEnroll() }
        }
    }
}
