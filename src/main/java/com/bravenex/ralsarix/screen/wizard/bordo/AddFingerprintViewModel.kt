/*
 * Runs the fingerprint-adding step of a wizard for a Bordo lock or for a separate finger scanner
 * accessory. The device and the flow come from the Scenario inside the Screen.AddFingerprint
 * argument, which is read from saved state. Building the view model starts the connect flow, and
 * onStart can later fetch the device's fingerprint component again. Each of the four enroll and
 * share methods first asks the device's settings to confirm enrollment. It then creates the
 * fingerprint on the device or records a FingerprintDto in the share session, and opens
 * Screen.SelectFingerprinFinger with the new ids.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.AppCoroutineScope
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.manager.UiStateHolder as DialogManager
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore as ShareAccessSession
import app.accessory.sync2.AccessorySynchronizer as FingerScannerController
import app.accessory.sync2.LockSession as LockController
import app.accessory2.AccessoryControllerProvider as AccessoryControllerFactory
import app.accessory2.LockControllerRegistry as LockControllerFactory
import app.continuation.FingerprintRepository as FingerprintComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenNavigator as AppNavigator
import app.ui3.runSuspendCatching
import app.accessory.sync2.Device2
import app.lock.mapping.LockSessionRepository
import user.createDummyUser
import java.util.UUID

/**
 * getFingerprintComponent uses the two controller factories, every enroll and share method uses
 * the navigator, and only the two share methods use shareAccessSession. The state starts as
 * AddFingerprintState(0).
 */
class AddFingerprintViewModel(
    internal val lockControllerFactory: LockControllerFactory,
    internal val accessoryControllerFactory: AccessoryControllerFactory,
    @JvmField internal val dialogManager: DialogManager,
    internal val appNavigator: AppNavigator,
    internal val lockSessionRepository: LockSessionRepository,
    private val shareAccessSession: ShareAccessSession,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<AddFingerprintState>(AddFingerprintState(0)) {

    /**
     * This is read once, at construction. If the argument is missing, a NullPointerException
     * naming the handle is thrown. If it is another Screen type, the cast throws
     * ClassCastException, so the view model cannot exist without a Screen.AddFingerprint.
     */
    val screen: Screen.AddFingerprint = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.AddFingerprint::class.simpleName}")) as Screen.AddFingerprint

    /**
     * onStart fetches the component only when this is true, and it starts as false.
     */
    @JvmField var started = false
    @JvmField var job: Job? = null

    /**
     * screen is declared above this block, so it is already set when startFlow runs. Moving this
     * block above screen would run startFlow while screen is still unset.
     */
    init {
        startFlow()
    }

    /**
     * Confirms enrollment on the scanner to get a user index, creates the fingerprint under that
     * index, then syncs the user to the lock. It navigates only on success and returns the Result
     * either way, holding the id from createFingerprint.
     */
    internal suspend fun enrollScannerFingerprint(
        fingerScannerController: FingerScannerController,
        scenario: Scenario.Scanner
    ): Result<String> {
        val result = runSuspendCatching {
            // The controller must also be a Device2 to reach settings. Another type throws
            // ClassCastException and null settings throws IllegalArgumentException, both inside
            // the catching block.
            val fingerprintRepository = requireNotNull((fingerScannerController as Device2).settings)
            // The accessory user id comes from screen.scenario, not from the scenario parameter.
            // Each getOrThrow rethrows a failed step, so the later steps are skipped.
            val userIndex =
                fingerprintRepository.confirmFingerprintEnrollment(
                    screen.scenario.deviceUserIdOnAccessory,
                    scenario.userId
                ).getOrThrow()
            val fingerIndex =
                fingerprintRepository.createFingerprint(
                    userIndex,
                    "Index finger (right)",
                    screen.scenario.deviceUserIdOnAccessory,
                    scenario.userId
                ).getOrThrow()
            // This runs after the fingerprint exists on the scanner, so a failed creation never
            // reaches the lock sync.
            fingerScannerController.lockUsers.syncUser(scenario.lockId, scenario.userId)
            fingerIndex
        }
        result.onSuccess {
            // Arguments are passed as they stand: fingerIndex gets scenario.userId, scanCount gets
            // the accessory user id, and fingerprintId gets the id returned above.
            val deviceUserScenario =
                SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew(
                    deviceId = scenario.deviceId,
                    lockId = scenario.lockId,
                    fingerIndex = scenario.userId,
                    scanCount = screen.scenario.deviceUserIdOnAccessory,
                    fingerprintId = it
                )
            appNavigator.navigate(
                Screen.SelectFingerprinFinger(
                    deviceName = screen.deviceName,
                    scenario = deviceUserScenario
                )
            )
        }
        return result
    }

    /**
     * Runs the same confirm-then-create steps on the lock's own settings, without a user sync.
     * When screen.scenario is a Bordo, its accessory id is fixed at 0, so userId 3 leads to
     * confirmFingerprintEnrollment(0, 3).
     */
    internal suspend fun enrollBordoFingerprint(
        lockController: LockController,
        scenario: Scenario.Bordo
    ): Result<String> {
        val result = runSuspendCatching {
            val fingerprintRepository = requireNotNull(lockController.settings)
            val userIndex =
                fingerprintRepository.confirmFingerprintEnrollment(
                    screen.scenario.deviceUserIdOnAccessory,
                    scenario.userId
                ).getOrThrow()
            val fingerIndex =
                fingerprintRepository.createFingerprint(
                    userIndex,
                    "Index finger (right)",
                    screen.scenario.deviceUserIdOnAccessory,
                    scenario.userId
                ).getOrThrow()
            fingerIndex
        }
        result.onSuccess {
            val deviceUserScenario =
                SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew(
                    fingerIndex = scenario.userId,
                    deviceId = scenario.deviceId,
                    fingerprintId = it
                )
            appNavigator.navigate(
                Screen.SelectFingerprinFinger(
                    deviceName = screen.deviceName,
                    scenario = deviceUserScenario
                )
            )
        }
        return result
    }

    /**
     * Confirms enrollment, syncs the user to the lock, and records the finger in the share session
     * instead of creating it on the device. Navigation happens inside the catching block, so an
     * exception from navigate also ends up in the returned Result.
     */
    internal suspend fun shareScannerFingerprint(
        controller: FingerScannerController,
        scenario: Scenario.ShareAccessScanner
    ): Result<Unit> {
        val result: Result<Unit> = runSuspendCatching {
            val userIndex = requireNotNull((controller as Device2).settings).confirmFingerprintEnrollment(
                screen.scenario.deviceUserIdOnAccessory,
                scenario.userId
            ).getOrThrow()
            controller.lockUsers.syncUser(scenario.lockId, scenario.userId)
            // The DTO id is a fresh random UUID string, separate from fingerprintId, which is the
            // user index the device confirmed. The next screen receives both.
            val newFingerprint = FingerprintDto(
                id = UUID.randomUUID().toString(),
                deviceId = scenario.deviceId.value,
                fingerprintId = userIndex,
                name = "Index finger (right)"
            )

            shareAccessSession.addFingerprintToScanner(
                newFingerprint,
                scenario.deviceId,
                scenario.deviceUserIdOnAccessory
            )

            val accessScenario = SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess(
                scenario.deviceId,
                newFingerprint.id,
                newFingerprint.fingerprintId,
                scenario.userId,
                scenario.deviceUserIdOnAccessory
            )
            appNavigator.navigate(
                Screen.SelectFingerprinFinger(
                    deviceName = screen.deviceName,
                    scenario = accessScenario
                )
            )

        }
        return result
    }

    /**
     * Enrolls on a Bordo lock for sharing and ties the finger to a dummy user instead of a user id
     * from the scenario.
     */
    internal suspend fun shareBordoFingerprint(
        controller: LockController,
        scenario: Scenario.ShareAccessBordo
    ): Result<Unit> {
        val result: Result<Unit> = runSuspendCatching {
            val fingerprintComponent = requireNotNull(controller.settings)
            // Reuse the session's dummy user, or create one on the lock
            val user = shareAccessSession.sessionData.dummyUser ?: createDummyUser(controller)
            // The user is stored before confirmation, so a dummy user created on the lock stays in
            // the session if confirmation fails. A retry then reuses it through the line above.
            shareAccessSession.setDummyUser(user)
            // This confirms against the dummy user's device id because ShareAccessBordo carries
            // only a device id.
            val userIndex = fingerprintComponent.confirmFingerprintEnrollment(
                screen.scenario.deviceUserIdOnAccessory,
                user.deviceUserId
            ).getOrThrow()
            val newFingerprint = FingerprintDto(
                id = UUID.randomUUID().toString(),
                deviceId = scenario.deviceId.value,
                fingerprintId = userIndex,
                name = "Index finger (right)"
            )
            shareAccessSession.addFingerprint(newFingerprint)

            // Here fingerprintId is the DTO's UUID string and fingerIndex is the confirmed user
            // index.
            val newScenario = SelectFingerprintFingerViewModel.Scenario.BordoShareAccess(
                deviceId = scenario.deviceId,
                fingerprintId = newFingerprint.id,
                fingerIndex = userIndex,
            )
            appNavigator.navigate(
                Screen.SelectFingerprinFinger(
                    deviceName = screen.deviceName,
                    scenario = newScenario
                )
            )
        }
        return result
    }

    /**
     * Picks the controller by the runtime type of the id: a LockId goes to the lock factory and an
     * AccessoryId to the scanner factory. Any other DeviceId throws IllegalStateException. The
     * controller must then be a Device2 with non-null settings, or the call fails with
     * ClassCastException or IllegalArgumentException.
     */
    internal suspend fun getFingerprintComponent(): FingerprintComponent {
        val controller = when (val deviceId = screen.scenario.deviceId) {
            is LockId -> lockControllerFactory.getController(deviceId)
            is AccessoryId -> accessoryControllerFactory.getFingerScannerController(deviceId)
            else -> error("Only bordo AFP and finger scanner can add fingers $deviceId")
        }
        return requireNotNull((controller as Device2).settings) {
            "Controller $controller does not have a fingerprint component"
        }
    }



    /**
     * Launches on AppCoroutineScope rather than viewModelScope, so clearing this view model does
     * not cancel the fetch.
     */
    override fun onStart() {
        if (started) {
            AppCoroutineScope.launch {
                loadFingerprintComponent()
            }
        }
    }

    /**
     * The component is fetched and not kept, so what remains is the controller lookup and any
     * exception it throws.
     */
    private suspend inline fun loadFingerprintComponent() {
        getFingerprintComponent()
    }

    /** The notices' dismiss (app.fingerprint2.FingerprintActions' odd kinds): the screen goes. */
    fun leaveScreen() = appNavigator.dispatchPop(null)

    /**
     * init calls this, and each further call launches another coroutine next to the earlier ones.
     */
    fun startFlow() {
        viewModelScope.launch {
            connectFingerprint()
        }

    }

    private suspend inline fun connectFingerprint() {
        connectCoroutine(viewModelScope)
    }

    /**
     * Each variant is Parcelable so it can travel inside a Screen argument. The Bordo variants
     * hold a LockId and the scanner variants an AccessoryId, matching the branches of
     * getFingerprintComponent.
     */
    sealed interface Scenario : Parcelable {
        val deviceId: DeviceId
        val deviceUserIdOnAccessory: Byte

        /** Holds the scenarios' call forms in other argument orders (app.fingerprint2's fingerprint list navigation). */
        companion object

        @Parcelize
        class Scanner(
            override val deviceId: AccessoryId,
            val lockId: LockId,
            override val deviceUserIdOnAccessory: Byte,
            val userId: Byte
        ) : Scenario

        @Parcelize
        class Bordo(
            override val deviceId: LockId,
            val userId: Byte
        ) : Scenario {
            override val deviceUserIdOnAccessory: Byte
                get() = 0
        }

        @Parcelize
        class ShareAccessScanner(
            override val deviceId: AccessoryId,
            override val deviceUserIdOnAccessory: Byte,
            val userId: Byte,
            val lockId: LockId,
        ) : Scenario

        /**
         * Only the lock id is held; shareBordoFingerprint takes the user from the session's dummy
         * user.
         */
        @Parcelize
        class ShareAccessBordo(override val deviceId: LockId) : Scenario {
            override val deviceUserIdOnAccessory: Byte
                get() = 0
        }
    }
}
