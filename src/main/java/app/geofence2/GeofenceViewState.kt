package app.geofence2

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.ralsarix.core.dto.lock.LockDto

data class GeofenceViewState(
  val lockDto: LockDto,
  val originalGeofence: GeofenceEntity,
  val geofence: GeofenceEntity,
  val otherGeofences: List<GeofenceEntity>,
  val isSaving: Boolean,
  val newGeofence: Boolean,
)
{
  /** Holds the call forms written for this state (app.dispatch's copy). */
  companion object

  /** The geofence as edited on the screen; GeofenceEditor reads it under this name. */
  val editedGeofence: GeofenceEntity
    get() = geofence

  /** The lock the geofence belongs to; GeofenceEditor reads it under this name. */
  val lock: LockDto
    get() = lockDto

  /** True until the geofence has been saved once; GeofenceEditor reads it under this name. */
  val isNew: Boolean
    get() = newGeofence

  /** The lock is busy writing the geofence (a save or a hide); GeofenceEditor reads it under this name. */
  val isDeleting: Boolean
    get() = isSaving

  /**
   * Needs all of these: not saving, a non-empty name, non-empty rules, and a radius of at least
   * 500 m. A null name fails.
   */
  fun isValid(): Boolean
  {
    return !isSaving &&
           geofence.name?.isNotEmpty() == true &&
           geofence.rules != GeofenceRules.empty() &&
           geofence.getRadiusInMeters() >= 500
  }

  override fun toString(): String
  {
    return "State(lockDto=" + lockDto + ", originalGeofence=" + originalGeofence + ", geofence=" + geofence +
           ", otherGeofences=" + otherGeofences + ", isSaving=" + isSaving + ", newGeofence=" + newGeofence + ")"
  }
}
