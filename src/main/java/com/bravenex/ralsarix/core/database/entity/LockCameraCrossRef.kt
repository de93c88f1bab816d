/*
 * Links a lock to a camera by their two ids, carrying no other data.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.LockId

data class LockCameraCrossRef(
  val lockId: LockId,
  val cameraId: CameraId,
)
