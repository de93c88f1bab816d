/*
 * Holds a cylinder, whether its service is permanent and whether a save is running.
 */
package app.calibration2

import com.bravenex.ralsarix.core.dto.lock.CylinderDto

public data class ServiceSaveState(
  val lock: CylinderDto,
  val isPermanentService: Boolean,
  val isSaving: Boolean,
) {
  override fun toString(): String =
    "State(lock=$lock, isPermanentService=$isPermanentService, isSaving=$isSaving)"
}
