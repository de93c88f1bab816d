package app.database.dao

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import kotlinx.coroutines.flow.Flow

/** The camera with [cameraId], or null when none is stored. */
suspend fun AccessoryRemoteRepository.getAccessoryById(cameraId: CameraId): CameraEntity? =
    performSuspending(database, true, false, CameraByIdQuery(cameraId))

/** Emits the camera with [cameraId] (null while none is stored), again after each change of the table. */
fun AccessoryRemoteRepository.observeAccessory(cameraId: CameraId): Flow<CameraEntity?> =
    createFlow(database, false, arrayOf("CameraEntity"), CameraByIdQuery(cameraId))
