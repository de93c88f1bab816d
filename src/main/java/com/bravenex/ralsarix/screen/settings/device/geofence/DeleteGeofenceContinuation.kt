/*
 * Deletes the geofence held in the view model's state from the lock, then switches the lock back
 * to alarm tracking if it has no geofences left. The loading flag is set before the work and
 * cleared after it. The outcome is kept as a Result: success publishes a Deleted result and
 * navigates back, and failure shows an error dialog.
 */
package com.bravenex.ralsarix.screen.settings.device.geofence

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import app.geofence2.GeofenceViewModel
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun GeofenceViewModel.runDeleteGeofence(): Unit = kotlinx.coroutines.coroutineScope {
    dispatch { it.copy(isLoading = true) }

    // Cancellation is rethrown, while timeouts and other errors count as failures.
    val result = try {
        // Remove the geofence from the lock.
        val geofenceSync = getGeofenceSync()
        geofenceSync.deleteGeofence(
            liveState.value.geofence.idOnLock,
            liveState.value.geofence.id,
        )

        // If no geofence is left for the lock, restore the tracking mode.
        val lockId = geofenceSync.getLockId()
        val geofenceDao = geofenceSync.geofenceDao
        val geofences = geofenceDao.getAllGeofences(lockId)
        if (geofences.isEmpty()) {
            // A failure here is only logged and does not count as a failed deletion, because the
            // geofence has already been removed from the lock.
            val trackingResult = try {
                // Last geofence was deleted, change back to XLTrackingMode.AlarmTracking
                getTrackingSync()
                    .updateTrackingMode(XLTrackingMode.AlarmTracking)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            trackingResult.onFailure {
                Timber.i("Failed to change back to XLTrackingMode.AlarmTracking, when last geofence was deleted")
            }
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    dispatch { it.copy(isLoading = false) }

    result.onSuccess {
        appResultHolder.geofenceResult = GeofenceResult.Deleted
        appNavigator.navigateBack(null)
    }.onFailure { throwable ->
        dispatch { it.copy(infoDialog = InfoDialogVariant.Error()) }

        Timber.e(throwable, "Failed to delete geofence")
        dialogManager.showErrorDialog(R.string.message_delete_geofence_failed, null)
    }
}
