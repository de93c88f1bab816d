package app.sync2

import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryRemoteRepository
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.partial.CameraPartialBackendUpdate

/*
 * The camera table writes of the backend camera sync (CameraSyncer), each on the connection of the
 * transaction it runs in, through the camera DAO's own statement adapters: the insert (kind 7), the
 * delete by id (kind 13) and the backend partial update (kind 14).
 */

/** Writes the backend fields of the stored cameras [updates] (their rows matched by id). */
internal fun AccessoryRemoteRepository.updateCameras(connection: SQLiteConnection, updates: List<CameraPartialBackendUpdate>) {
    crossRefAdapter.handleMultiple(connection, updates)
}

/** Inserts the cameras [cameras] that the backend knows and the app did not. */
internal fun AccessoryRemoteRepository.insertCameras(connection: SQLiteConnection, cameras: List<CameraEntity>) {
    lockAdapter.insert(connection, cameras)
}

/** Deletes the stored cameras [cameras] (by id) that the backend no longer lists. */
internal fun AccessoryRemoteRepository.deleteCameras(connection: SQLiteConnection, cameras: List<CameraEntity>) {
    keypadAdapter.handleMultiple(connection, cameras)
}
