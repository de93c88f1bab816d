package app.geofence2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.di.AppStateHolder
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.util.AppConstants
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.ralsarix.device.controller.LockControllerSplice
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.geofence.runDeleteGeofence
import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for geofence setup screen.
 *
 * Manages state and business logic for creating/editing geofences.
 */
class GeofenceViewModel constructor(
    val context: app.geofence2.GeofenceStore?,
    val translationProvider: StringResolver,
    val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
    val appResultHolder: LanlaVelSetupState,
    appStateRepository: AppStateHolder,
    savedStateHandle: SavedStateHandle
) : StateViewModel<GeofenceViewState>(
    initialState = GeofenceViewModel.initialState(
        savedStateHandle,
        appStateRepository,
        translationProvider
    )
) {

    init {
        // This collection runs until viewModelScope is cancelled. Null emissions are dropped
        // before they reach the handler.
        lockRepository.observeLock(state.value.lockDto.id)
            .filterNotNull()
            .onEach(LockUpdateHandler(this, null))
            .launchIn(viewModelScope)

        viewModelScope.launch(block = LoadGeofencesSuspend(this, null))
    }

    /** Resolves the splice controller of the current lock and returns its record. */
    suspend fun lockRecord(): Any? {
        // Throws ClassCastException if the current lock's controller is not a
        // LockControllerSplice.
        val controller = lockControllerFactory.getController(state.value.lockDto.id)
        return (controller as LockControllerSplice).lockRecord
    }

    /** Resolves the splice controller of the current lock and returns its settings. */
    suspend fun lockSettings(): Any? {
        val controller = lockControllerFactory.getController(state.value.lockDto.id)
        return (controller as LockControllerSplice).lockSettings
    }

    /** The screen state as GeofenceScreen collects it. */
    val uiState: kotlinx.coroutines.flow.StateFlow<GeofenceViewState>
        get() = state

    /** A typed name replaces the edited geofence's name. */
    fun nameChanged(name: String) =
        updateState { copy(geofence = liveState.value.geofence.copy(name = name)) }

    /** A tapped or dragged map position moves the edited geofence; only latitude and longitude change. */
    fun positionChanged(position: LatLng) =
        updateState { copy(geofence = liveState.value.geofence.copy(latitude = position.latitude, longitude = position.longitude)) }

    /** The slider's radius is stored scaled by 100 (getRadiusInMeters divides it back). */
    fun radiusChanged(radius: Double) =
        updateState { copy(geofence = liveState.value.geofence.copy(radius = 100 * radius)) }

    /** The geofence item's confirm (GeofenceEditor): the given geofence becomes the edited one. */
    fun updateGeofence(entity: GeofenceEntity) = updateState { copy(geofence = entity) }

    /** Checked selects the Enter trigger, unchecked Leave; the rules are replaced, not merged. */
    fun alarmOnEnterToggled(enabled: Boolean) =
        setTrigger(if (enabled) XLGeofenceTrigger.Enter else XLGeofenceTrigger.Leave)

    /** Mirrors alarmOnEnterToggled: checked selects Leave, unchecked Enter. */
    fun alarmOnLeaveToggled(enabled: Boolean) =
        setTrigger(if (enabled) XLGeofenceTrigger.Leave else XLGeofenceTrigger.Enter)

    /** One trigger with action flags 1 and 2 (value 3) becomes the geofence's whole rule set. */
    private fun setTrigger(trigger: XLGeofenceTrigger) =
        updateState { copy(geofence = liveState.value.geofence.copy(rules = GeofenceRules.from(trigger, XLGeofenceAction((1 or 2).toByte())))) }

    /** The info button's hint on placing the geofence: one fixed snackbar, as ShowSnackbarReference shows it. */
    fun showGeofenceInstructions() = dialogManager.showSnackbar(2131824066, null)

    /**
     * The save of the unsaved-changes dialog and of the update button (GeofenceEditor), as the
     * Java dialog's save action (taldezo.ActionLambda kind 16) runs it: the save is launched in
     * viewModelScope and leaves the screen once it succeeds.
     */
    fun onSaveOverlayClicked() {
        viewModelScope.launch(block = com.bravenex.ralsarix.screen.settings.device.geofence.SaveGeofenceContinuation(this, true, null))
    }

    /**
     * The hide dialog's confirm (GeofenceEditor), as the Java dialog's confirm (ClickAction) runs it:
     * the geofence is removed from the lock in viewModelScope, and the screen closes once it is.
     */
    fun deleteGeofence() {
        viewModelScope.launch { runDeleteGeofence() }
    }

    /** Leaving without saving: the edits go back to the stored geofence and the screen closes. */
    fun discardChanges() {
        updateState { copy(geofence = liveState.value.originalGeofence) }
        appNavigator.dispatchPop(null)
    }

    companion object {
        /**
         * Resolves initial `GeofenceViewState` from navigation arguments or a default.
         * @param savedStateHandle Used to extract `Screen.Geofence` argument passed when launching the screen.
         * @param appStateRepository Provides the last known `LatLng` for a default geofence location when no entity is supplied.
         * @param translationProvider Resolves the localized default geofence name.
         */
        private fun initialState(savedStateHandle: SavedStateHandle, appStateRepository: AppStateHolder, translationProvider: StringResolver): GeofenceViewState {
            // The screen must be opened with a Screen.Geofence argument under this key. If the
            // argument is missing, construction fails with NullPointerException.
            val arguments = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Geofence::class.simpleName}")
            val geofence = arguments as Screen.Geofence
            val currentLatLng = appStateRepository.getState().userLocation
            val lockDto = geofence.lockDto
            // Location fallback order: the last known position, then the lock's stored location,
            // then the app-wide default coordinates.
            val latLng = currentLatLng
                ?: lockDto.location?.let { LatLng(it.lat, it.lon) }
                ?: LatLng(AppConstants.defaultLat, AppConstants.defaultLon)

            // A new geofence starts with an empty id, the localized hint as its name and empty
            // rules.
            val entity = geofence.entity ?: GeofenceEntity(
                GeofenceId(""),
                0.toByte(),
                lockDto.id,
                // For a new geofence, set default name
                translationProvider.getString(R.string.geofences_setup_name_hint),
                latLng.latitude,
                latLng.longitude,
                60000.0,
                GeofenceRules.empty(),
                true,
            )
            // The same entity fills both entity slots, so the two start out equal. The final flag
            // is true only when no entity was passed in.
            return GeofenceViewState(
                lockDto,
                entity,
                entity,
                emptyList(),
                false,
                geofence.entity == null
            )
        }
    }
}
