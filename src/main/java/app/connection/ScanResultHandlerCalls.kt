package app.connection

import app.geofence2.GeofenceViewModel
import app.geofence2.GeofenceViewState
import app.lock.mapping.DeviceLockRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.manager.StringResolver
import kotlinx.coroutines.flow.StateFlow

// The members ScanResultHandler reads under its own names.

/**
 * StateViewModel.updateState with the current state as the lambda's parameter
 * (`updateState { state -> state.copy(...) }`): the state becomes what it returns.
 */
internal fun <S> StateViewModel<S>.updateState(handler: (S) -> S) = updateState(newState = handler(getState()))

/** The geofence editor's string lookup (its translation provider). */
internal val GeofenceViewModel.resourceProvider: StringResolver get() = translationProvider

/**
 * The state with [name] given to both the stored and the edited geofence (as the rename reducer,
 * ActionDispatchLambda kind 21, does) and [otherGeofences] as the lock's other geofences.
 */
internal fun GeofenceViewState.copy(name: String, otherGeofences: List<GeofenceEntity>): GeofenceViewState =
    copy(
        originalGeofence = originalGeofence.copy(name = name),
        geofence = geofence.copy(name = name),
        otherGeofences = otherGeofences,
    )

/** Every lock the repository knows, as the scan handler matches advertised names against them. */
internal val DeviceLockRepository.locks: StateFlow<List<LockDto>> get() = allLocks
