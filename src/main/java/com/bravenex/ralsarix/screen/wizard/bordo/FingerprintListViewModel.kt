/*
 * Keeps the fingerprint list shown by a screen, fed by one of four sources picked from the screen
 * arguments' scenario. The Scanner and Bordo scenarios observe the fingerprint DAO, while the two
 * share-access scenarios map the share-access session flow. Each emission replaces the whole
 * state, and the collection runs in viewModelScope, so it ends when the view model is cleared.
 * resolveFingerprintComponent uses the same scenario to pick a controller and returns that
 * controller's settings. The screen arguments must already be in the SavedStateHandle when the
 * view model is constructed, or construction throws.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.UiStateHolder as DialogManager
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore as ShareAccessSession
import app.continuation.FingerprintRepository
import app.accessory2.AccessoryControllerProvider as AccessoryControllerFactory
import app.accessory2.LockControllerRegistry as LockControllerFactory
import app.database.dao.FingerprintRepository as FingerprintDao
import app.accessory.sync2.Device2
import app.fingerprint2.FingerprintListState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenNavigator as AppNavigator

/**
 * State starts as an empty list and holds it until the chosen source first emits.
 */
class FingerprintListViewModel(
    fingerprintDao: FingerprintDao,
    val appNavigator: AppNavigator,
    val lockControllerFactory: LockControllerFactory,
    val accessoryControllerFactory: AccessoryControllerFactory,
    val dialogManager: DialogManager,
    val shareAccessSession: ShareAccessSession,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<FingerprintListState>(FingerprintListState(emptyList())) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: AppNavigator get() = appNavigator

    // Screen arguments are stored by the fragment under a fixed key
    val screen: Screen.FingerprintList = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.FingerprintList::class.simpleName}"
        )) as Screen.FingerprintList

    /**
     * Runs once per instance and launches exactly one flow, with a branch for each of the four
     * Scenario subtypes.
     */
    init {
        when (val scenario = screen.scenario) {
            is Scenario.Scanner -> {
                fingerprintDao.observeFingerprints(
                    scenario.lockId,
                    scenario.deviceId,
                    scenario.slot,
                ).onEach { fingerprints ->
                    setState(FingerprintListState(fingerprints))
                }.launchIn(viewModelScope)
            }

            is Scenario.Bordo -> {
                // The fingerprint list is passed through unchanged, as in the Scanner branch.
                fingerprintDao.observeFingerprints(
                    scenario.deviceId,
                    scenario.deviceId,
                    scenario.slot,
                ).onEach { fingerprints ->
                    setState(FingerprintListState(fingerprints))
                }.launchIn(viewModelScope)
            }

            is Scenario.ShareAccessBordo -> {
                // A null session yields an empty list instead of keeping the previous list on
                // screen.
                shareAccessSession.sessionFlow
                    .map { session -> session?.bordoFingerprints.orEmpty() }
                    .onEach { fingerprints ->
                        setState(FingerprintListState(fingerprints))
                    }.launchIn(viewModelScope)
            }

            is Scenario.ShareAccessScanner -> {
                // Either a null session or a session without a finger scanner gives an empty list.
                shareAccessSession.sessionFlow
                    .map { session -> session?.fingerScanner?.fingerprints.orEmpty() }
                    .onEach { fingerprints ->
                        setState(FingerprintListState(fingerprints))
                    }.launchIn(viewModelScope)
            }
        }
    }

    suspend fun resolveFingerprintComponent(): FingerprintRepository {
        // Both scanner scenarios get a finger scanner controller from the accessory factory, and
        // both bordo scenarios get a lock controller. Every branch is keyed only by deviceId.
        val controller: Device2 = when (val scenario = screen.scenario) {
            is Scenario.Scanner -> accessoryControllerFactory.getFingerScannerController(
                scenario.deviceId
            )

            is Scenario.Bordo -> lockControllerFactory.getController(
                scenario.deviceId
            )

            is Scenario.ShareAccessBordo -> lockControllerFactory.getController(
                scenario.deviceId
            )

            is Scenario.ShareAccessScanner -> accessoryControllerFactory.getFingerScannerController(
                scenario.deviceId
            )
        }
        // requireNotNull throws IllegalArgumentException with this message when the controller
        // returns null settings.
        return requireNotNull(controller.getSettings()) {
            "Controller $controller does not have fingerprint component"
        }
    }

    /**
     * Parcelable so it can travel inside the Screen.FingerprintList arguments that the fragment
     * stores in the SavedStateHandle.
     */
    sealed interface Scenario : Parcelable {

        /**
         * Each subtype overrides this with LockId or AccessoryId, so both of those must be
         * subtypes of DeviceId.
         */
        val deviceId: DeviceId

        /** Holds the named call forms of the scenarios (app.calibration2's share-access navigation). */
        companion object

        @Parcelize
        class Bordo(
            override val deviceId: LockId,
            val slot: Byte,
        ) : Scenario

        /**
         * Here deviceId is the scanner accessory, so the lock it belongs to is carried separately
         * as lockId.
         */
        @Parcelize
        class Scanner(
            val lockId: LockId,
            override val deviceId: AccessoryId,
            val slot: Byte,
            val index: Byte,
        ) : Scenario

        @Parcelize
        class ShareAccessBordo(override val deviceId: LockId) : Scenario

        @Parcelize
        class ShareAccessScanner(
            override val deviceId: AccessoryId,
            val slot: Byte,
            val index: Byte,
        ) : Scenario
    }
}
