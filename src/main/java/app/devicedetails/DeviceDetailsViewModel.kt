package app.devicedetails

import app.navigation.ScreenNavigator
import app.core3.AppTaskHandler
import app.lock.mapping.DeviceLockRepository
import app.database.dao.SettingsDao
import app.viewmodel.StateViewModel
import app.geofence2.GeofenceStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as fragmentScreenArguments
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Map button visibility is fixed once from the navigation argument; later lockDto updates in state
 * leave mapButtonVisible unchanged.
 */
class DeviceDetailsViewModel(
    deviceWrapper: GeofenceStore,
    taskHandler: AppTaskHandler,
    lockDataSource: SettingsDao,
    appNavigator: ScreenNavigator,
    lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<MapScreenState>(
    initialState = savedStateHandle
        .fragmentScreenArguments<Screen.DeviceDetails>()
        .lockDto
        .let { lockDto ->
            val isMapButtonVisible = when {
                // Checked first, so an EveroxDto never shows the map button, even when connected.
                lockDto is EveroxDto -> false
                lockDto.isConnected -> true
                lockDto is SpliceDto && lockDto.isAlarmingBackend -> true
                else -> false
            }
            MapScreenState(
                lockDto = lockDto,
                mapButtonVisible = isMapButtonVisible,
            )
        }
) {

    private val appTaskHandler = taskHandler

    /** The screen state as the details screen collects it. */
    val uiState get() = liveState

    // Every subscription below keys on the id read from the initial state, and all stop when
    // viewModelScope is cancelled.
    init {
        deviceWrapper
            .observePositions(state.value.lockDto.id)
            .map { locations -> locations.sortedBy { it.timestamp } }
            .onEach { locations -> updateState { copy(positionPaths = locations as List<Nothing>) } }
            .launchIn(viewModelScope)

        // The lock's geofences, drawn on the header's map (the list ListUpdateSuspend hands in as
        // update kind 6).
        deviceWrapper
            .observeGeofences(state.value.lockDto.id)
            .onEach { geofences -> updateState { copy(geofences = geofences) } }
            .launchIn(viewModelScope)

        // Launched so init does not wait for the refresh.
        viewModelScope.launch {
            appTaskHandler.refreshLock(state.value.lockDto.id)
        }

        lockDataSource
            .observe(state.value.lockDto.id)
            .onEach { events -> updateState { copy(logs = events) } }
            .launchIn(viewModelScope)

        // Null emissions are dropped, so state keeps the last known lock.
        lockRepository
            .lockIdFlow(state.value.lockDto.id)
            .filterNotNull()
            .onEach { lock -> updateState { copy(lockDto = lock) } }
            .launchIn(viewModelScope)
    }

    val appNavigator = appNavigator

    /**
     * The lock's connection flag changed (DeviceScreenContent's effect): the map button follows
     * the same rule as at the start, for the lock in [current].
     */
    fun onConnectionChanged(current: MapScreenState) {
        val lockDto = current.lockDto
        val isMapButtonVisible = lockDto !is EveroxDto && (lockDto.isConnected || (lockDto is SpliceDto && lockDto.isAlarmingBackend))
        updateState { copy(showMapButton = isMapButtonVisible) }
    }

    /** The map of the header has loaded: its progress indicator goes. */
    fun onMapLoaded() = updateState { copy(isLoading = false) }

    /** Refreshes the lock's stored record and position from its source (runMapButtonVisibilityJob). */
    suspend fun fetch() = appTaskHandler.refreshLock(state.value.lockDto.id)

    /** The map button of the header (runMapButtonVisibilityJob), in the view model's scope. */
    fun backendAlarm() {
        viewModelScope.launch { runMapButtonVisibilityJob() }
    }

    /**
     * A tap on a marker of the map: the camera moves to it in [cameraScope] and its info window
     * shows in [infoScope] (DelayedRemoteCall hides it again). [current] is the state the tap saw.
     */
    fun onMapEvent(
        cameraPositionState: com.google.maps.android.compose.CameraPositionState,
        marker: com.google.android.gms.maps.model.Marker,
        @Suppress("UNUSED_PARAMETER") current: MapScreenState,
        cameraScope: kotlinx.coroutines.CoroutineScope,
        infoScope: kotlinx.coroutines.CoroutineScope,
    ) {
        cameraScope.launch { cameraPositionState.moveCameraToLocation(marker) }
        infoScope.launch { marker.showInfoWindow() }
    }
}
