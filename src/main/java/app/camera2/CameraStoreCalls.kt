package app.camera2

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryRemoteRepository

/** The stored cameras (CameraEntity rows), as the unpairing removes one from them. */
internal val CameraSettingsViewModel.cameraSettingsStore: AccessoryRemoteRepository get() = cameraDao

/** Removes the stored camera [cameraId] (the camera DAO's DELETE by id); no row with that id changes nothing. */
internal suspend fun AccessoryRemoteRepository.deleteCamera(cameraId: String) {
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        connection.prepare("DELETE FROM CameraEntity WHERE id = ?").use { statement ->
            statement.bindText(1, cameraId)
            statement.step()
        }
    }
}
