package app.dispatch

import accessory.ui2.LockState2
import app.accessory.user.MappingState
import app.geofence2.GeofenceViewState
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import lockaccess.AccessUserScheduleViewModel

// The states' copy in the form the dispatch lambdas (DispatchFunction) call it, like
// CalibrationState's: every argument given, and each bit of mask, from bit 0 in field order, keeps
// that field's value from state instead of the argument.

/** The hand transmitter button state (bit 0 the transmitter, 1 the single press, 2 the double press). */
fun LockState2.Companion.copy(
    state: LockState2,
    accessory: HandTransmitter?,
    selectedTransmitter: AssignedLock?,
    lockHasAccessory: AssignedLock?,
    mask: Int,
): LockState2 = state.copy(
    accessory = if (mask and 1 != 0) state.accessory else accessory!!,
    selectedTransmitter = if (mask and 2 != 0) state.selectedTransmitter else selectedTransmitter,
    lockHasAccessory = if (mask and 4 != 0) state.lockHasAccessory else lockHasAccessory,
)

/** The fingerprint mapping state (bit 0 the mappings, 1 the removal flag). */
fun MappingState.Companion.copy(
    state: MappingState,
    mappings: List<FingerprintActionDto>?,
    isRemoving: Boolean,
    mask: Int,
): MappingState = state.copy(
    mappings = if (mask and 1 != 0) state.mappings else mappings!!,
    isRemoving = if (mask and 2 != 0) state.isRemoving else isRemoving,
)

/**
 * Whether the list is in removal mode, where users are marked for removal (isRemoving); the
 * screen's toggle flips it.
 */
val MappingState.isMarking: Boolean
    get() = isRemoving

/**
 * The geofence editor's state (bit 0 the lock, 1 the stored geofence, 2 the edited geofence, 3 the
 * lock's other geofences, 4 isSaving, 5 newGeofence). The call passes no value for newGeofence: it
 * keeps the value of state.
 */
fun GeofenceViewState.Companion.copy(
    state: GeofenceViewState,
    lockDto: LockDto?,
    originalGeofence: GeofenceEntity?,
    geofence: GeofenceEntity?,
    otherGeofences: List<GeofenceEntity>?,
    isSaving: Boolean,
    mask: Int,
): GeofenceViewState = state.copy(
    lockDto = if (mask and 1 != 0) state.lockDto else lockDto!!,
    originalGeofence = if (mask and 2 != 0) state.originalGeofence else originalGeofence!!,
    geofence = if (mask and 4 != 0) state.geofence else geofence!!,
    otherGeofences = if (mask and 8 != 0) state.otherGeofences else otherGeofences!!,
    isSaving = if (mask and 16 != 0) state.isSaving else isSaving,
)

/**
 * A schedule picked in the access editor's list (its onScheduleClicked): the view model opens the
 * schedule screen on it.
 */
fun AccessUserScheduleViewModel.selectSchedule(entity: ScheduleEntity) =
    openScheduleScreen(entity)
