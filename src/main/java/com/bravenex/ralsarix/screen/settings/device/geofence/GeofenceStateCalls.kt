package com.bravenex.ralsarix.screen.settings.device.geofence

import app.geofence.GeofenceSync
import app.geofence.SpliceDeviceTrackingSync
import app.geofence2.GeofenceViewModel
import app.geofence2.GeofenceViewState

/*
 * The geofence screen's state and lock calls in the form its save and delete (runSaveGeofence,
 * runDeleteGeofence) write them. The state keeps one busy flag, isSaving, which the editor shows as
 * its progress (isDeleting); the overlay and loading forms below set it.
 */

/** Replaces the state with what [reducer] makes of the current one. */
internal fun GeofenceViewModel.dispatch(reducer: (GeofenceViewState) -> GeofenceViewState) =
    updateState { reducer(this) }

/** The saving overlay marks the screen busy; the error overlay ends the busy state. */
internal fun GeofenceViewState.copy(infoDialog: InfoDialogVariant): GeofenceViewState =
    copy(isSaving = infoDialog == InfoDialogVariant.Save)

/** A running delete marks the screen busy until it ends. */
internal fun GeofenceViewState.copy(isLoading: Boolean): GeofenceViewState = copy(isSaving = isLoading)

/** The geofence sync of the current lock's splice controller (its record component). */
internal suspend fun GeofenceViewModel.getGeofenceSync(): GeofenceSync = lockRecord() as GeofenceSync

/** The tracking mode sync of the current lock's splice controller (its settings component). */
internal suspend fun GeofenceViewModel.getTrackingSync(): SpliceDeviceTrackingSync =
    lockSettings() as SpliceDeviceTrackingSync

/**
 * The lock's stored geofences (LockQueryTask 22: every GeofenceEntity of the device), as the
 * geofence delete checks whether the removed one was the last.
 */
@Suppress("UNCHECKED_CAST")
suspend fun app.database.dao.BridgeDao2.getAllGeofences(lockId: com.bravenex.ralsarix.core.database.LockId): List<com.bravenex.ralsarix.core.database.entity.GeofenceEntity> =
    androidx.room.util.performSuspending(database, true, false, app.database.dao.LockQueryTask(22, lockId)) as List<com.bravenex.ralsarix.core.database.entity.GeofenceEntity>
