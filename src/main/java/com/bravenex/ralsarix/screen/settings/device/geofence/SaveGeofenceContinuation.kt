/*
 * Saves the geofence held in the view model's state to the lock, creating it when the state flags
 * it as new and updating it otherwise. The save dialog is shown first. On success, the geofence
 * returned by the sync layer replaces the one in state and a Created or Updated result is
 * published. On failure, an error dialog is shown.
 */
package com.bravenex.ralsarix.screen.settings.device.geofence

import com.bravenex.ralsarix.R
import app.geofence2.GeofenceViewModel
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun GeofenceViewModel.runSaveGeofence(navigateBack: Boolean): Unit = kotlinx.coroutines.coroutineScope {
    dispatch { it.copy(infoDialog = InfoDialogVariant.Save) }

    // Cancellation is rethrown, while timeouts and other errors count as failures.
    val result = try {
        val isNew: Boolean = liveState.value.newGeofence
        val geofence = when {
            isNew -> {
                // Save as new geofence
                getGeofenceSync().createGeofence(
                    geofence = liveState.value.geofence,
                )
            }

            else -> {
                // Update existing geofence
                getGeofenceSync().updateGeofence(
                    geofence = liveState.value.geofence,
                )
            }
        }

        Result.success(geofence)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess { geofence ->
        dispatch { it.copy(geofence = geofence) }
        appResultHolder.geofenceResult = when {
            liveState.value.newGeofence -> GeofenceResult.Created
            else -> GeofenceResult.Updated
        }
        // If the screen does not navigate back, only the saving flag is cleared and the user stays
        // on the screen.
        if (navigateBack) {
            appNavigator.navigateBack(null)
        } else {
            dispatch { it.copy(isSaving = false) }
        }
    }.onFailure { throwable ->
        Timber.e(throwable, "Failed to save or update geofence")
        dispatch { it.copy(infoDialog = InfoDialogVariant.Error()) }
        dialogManager.showErrorDialog(R.string.message_save_geofence_failed, null)
    }
}
