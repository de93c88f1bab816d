package com.bravenex.ralsarix.screen.settings.device.accessory.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import app.accessory2.AccessoryControllerProvider
import app.database.dao.FingerprintActionRepository
import dao.UsersWithFingerprintsQuery
import app.connection.CollectFlow
import flow.FilteredFlow
import app.connection.FlowBuilders
import app.lock.mapping.DeviceLockRepository
import timber.log.Timber
import app.connection.FlowMapper
import app.navigation.ScreenNavigator
import androidx.room.coroutines.createFlow
import repository.AccessoryFlow
import app.accessory.AccessoryRepository
import scannerusers.LockCollector
import app.accessory.user.MappingState
import scannerusers.ScannerCollector
import scannerusers.UsersCollector
import app.viewmodel.StateViewModel

/**
 * Builds one scanner's user list from the screen arguments. All three collectors run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
class FingerprintUsersViewModel(
    val dialogManager: UiStateHolder,
    val accessoryControllerFactory: AccessoryControllerProvider,
    fingerprintActionListDao: FingerprintActionRepository,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    accessoryRepository: AccessoryRepository,
    lockRepository: DeviceLockRepository,
) : StateViewModel<MappingState>(MappingState(emptyList(), false)) {

    /**
     * accessory reads this state's current value, so it follows any later change to the stored
     * scanner.
     */
    val usersState: MutableState<FingerScanner>
    /**
     * Starts from the screen's lockDto, which may be null.
     */
    val selectionState: MutableState<LockDto?>
    val accessory: FingerScanner
        get() = usersState.value

    /** The scanner shown; the scanner collector replaces it on each emission. */
    var scanner: FingerScanner
        get() = usersState.value
        set(value) { usersState.value = value }

    /** The lock the scanner belongs to; the lock collector replaces it on each emission. */
    var selectedLock: LockDto?
        get() = selectionState.value
        set(value) { selectionState.value = value }

    init {
        // Screen arguments are stored in the saved state by the navigator
        val arguments = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                        Screen.ScannerUsers::class.simpleName
            )
        // A missing argument throws NullPointerException above. A different Screen type fails here
        // with ClassCastException.
        val screen = arguments as Screen.ScannerUsers
        usersState = mutableStateOf(screen.scanner)
        selectionState = mutableStateOf(screen.lockDto)
        // This must run after usersState is assigned, because accessory reads it.
        Timber.Forest
                .d("Getting all users with fingerprints for lock " + accessory.lockId + " accessory " + accessory.id)
        // Emits again whenever one of these tables changes
        val flow = createFlow(
            fingerprintActionListDao.database,
            false,
            arrayOf(
                "FingerprintActionEntity",
                "LockAccessUserCrossRef",
                "AccessUser"
            ),
            UsersWithFingerprintsQuery(
                accessory.lockId,
                accessory.id,
                3
            )
        )
        FlowBuilders.launchIn(CollectFlow(FlowMapper(flow, 5), UsersCollector(this, null), 4), viewModelScope)
        // The ids are copied once here, so the scanner flow keeps filtering by these values even
        // if usersState later holds another scanner.
        val accessoryId = accessory.id
        val lockId = accessory.lockId
        val scannerFlow = FlowBuilders.wrapFlow(
            AccessoryFlow(accessoryRepository.accessories, accessoryId, lockId, 2)
        )
        FlowBuilders.launchIn(
            CollectFlow(FilteredFlow(scannerFlow, 0), ScannerCollector(this, null), 4),
            viewModelScope
        )
        FlowBuilders.launchIn(
            CollectFlow(FilteredFlow(lockRepository.lockFlow(accessory.lockId), 0), LockCollector(this, null), 4),
            viewModelScope
        )
    }

    /**
     * A user of the list was tapped (ScreenCallbackAdapter kind 0): while the list is in removal
     * mode ([MappingState.isRemoving]) the user's fingerprints are deleted from the scanner,
     * otherwise their fingerprint list opens for scanning.
     */
    suspend fun onFingerprintActionClick(action: com.bravenex.ralsarix.dto.FingerprintActionDto) {
        if (getState().isRemoving) {
            app.accessory.user.FingerprintMappingCleaner(this, action).clean()
        } else {
            app.accessory.user.FingerprintScanLauncher(this, action).launch()
        }
    }

    /** Switches the list between opening a user's fingerprints and removing them. */
    fun onToggleRemoving() {
        updateState { copy(isRemoving = !isRemoving) }
    }
}
