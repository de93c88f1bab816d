package app.camera.link

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.camera.session.CameraRepository
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import app.database.dao.AccessoryRemoteRepository as CameraDao
import app.database.dao.DeviceDao
import app.database.dao.LockRepository as LockCameraCrossRefDao
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel

@HiltViewModel
class LinkCameraViewModel @Inject constructor(
    private val appNavigator: ScreenNavigator,
    internal val dialogManager: UiStateHolder,
    internal val deviceDao: DeviceDao,
    internal val lockCameraCrossRefDao: LockCameraCrossRefDao,
    internal val cameraDao: CameraDao,
    internal val settingsStore: SettingsRepository,
    private val cameraRepository: CameraRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<CameraLinkUiState>(CameraLinkUiState(CameraLinkLoading, emptyList(), null)) {

    /**
     * The screen arguments are read from the saved state once, when the view model is built.
     */
    private val cameraLink: Screen.CameraLink = Screen.fromArguments<Screen.CameraLink>(savedStateHandle)

    init {
        viewModelScope.launch {
            loadLinkState()
        }
    }

    private suspend fun replaceLockCameraLinks(locks: List<LinkableLock>, cameraId: CameraId) {
        // Every given lock is paired with the same cameraId, whether or not it is selected.
        lockCameraCrossRefDao.deleteAndInsertLockCameraLink(locks.map {
            LockCameraCrossRef(
                it.lockId,
                cameraId
            )
        })
    }

    private suspend fun saveCameraLinks(locks: List<LinkableLock>) {
        // Only locks that already have a link yield a pair. Each pair uses the camera id from that
        // link, and the links are deleted one call at a time.
        val linkedChoices = locks.mapNotNull { lock ->
            lock.linkedWithLock?.let {
                lock.lockId to it.cameraId
            }
        }

        linkedChoices.forEach { (lockId, cameraId) ->
            lockCameraCrossRefDao.deleteLockCameraLink(lockId, cameraId)
        }
    }

    /** Loads the locks, their camera links and the cameras into the state (LinkStateLoader). */
    suspend fun loadLinkState() {
        LinkStateLoader(this).load()
        // While the locks load no panel is shown (CameraLinkLoading); the first load opens the lock list.
        if (liveState.value.status == CameraLinkLoading) setState(liveState.value.copy(status = IdleState))
    }

    /** The same load, under the name RefreshOnStart starts it by. */
    suspend fun loadDevices() = loadLinkState()

    /** Reloads the locks and their camera links for the dialog (RefreshDevices). */
    suspend fun syncLocks() = loadLinkState()

    /**
     * Links the given locks with this screen's camera (their old links are replaced), reloads the
     * list and shows the closing panel (ConfirmSelection).
     */
    suspend fun linkLocks(locks: List<LinkableLock>) {
        replaceLockCameraLinks(locks, cameraLink.cameraId)
        loadLinkState()
        setState(liveState.value.copy(status = Linked))
    }

    /**
     * The confirmed override: the locks in [replacements] lose their links to other cameras first,
     * then the whole [selection] is linked with this camera.
     */
    fun replaceLinks(replacements: List<LinkableLock>, selection: List<LinkableLock>) {
        viewModelScope.launch {
            saveCameraLinks(replacements)
            linkLocks(selection)
        }
    }

    // The screen's handlers (CameraLinkScreen); each runs the lambda class of its own name.

    /** Flips the selection of one lock (ToggleItemSelection). */
    fun onLockClicked(lock: LinkableLock) = ToggleItemSelection(this).invoke(lock)

    /** Selects every lock that no camera is linked to yet (SelectUnresolved). */
    fun onSelectAllLocksClicked() = SelectUnresolved(this).invoke()

    /** Clears the selection of every lock (DeselectAll). */
    fun onDeselectAllLocksClicked() = DeselectAll(this).invoke()

    /** Links the selected locks, asking first where a lock already has a camera (ConfirmSelection). */
    fun onLinkLocksClicked() = ConfirmSelection(this).invoke()

    /** Closes the screen from its closing panel. */
    fun onDoneClick() = appNavigator.popBackStack()

    /** Back to the lock list to choose from (ResetDialogState); the screen routes system back here. */
    fun onBackToChooseScreen() = ResetDialogState(this).invoke()

    /** The camera panel's info box: the explanation of linking in a dialog (refresh). */
    fun onInfoBoxClicked() = refresh()

    /** The camera panel's choice to keep the camera on its own, linked with no lock: the screen closes. */
    fun onAddCameraStandaloneClicked() = appNavigator.popBackStack()

    /** The camera panel's choice to link the camera: the selected locks are linked, as from the list (ConfirmSelection). */
    fun onConfirmLinkCameraClick() = ConfirmSelection(this).invoke()
}
