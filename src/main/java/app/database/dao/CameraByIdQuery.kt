package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.CameraEntity

/**
 * Reads the camera row with the given id, or null, mapped as the camera list query of the
 * database maps its rows (features are stored joined by ", ").
 */
class CameraByIdQuery(private val cameraId: CameraId) : (SQLiteConnection) -> CameraEntity? {
    override fun invoke(connection: SQLiteConnection): CameraEntity? =
        connection.prepare("SELECT * FROM CameraEntity WHERE id = ?").use { stmt ->
            stmt.bindText(1, cameraId.value)
            if (!stmt.step()) return@use null
            fun text(column: String): String? =
                getColumnIndexOrThrow(stmt, column).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            val features = text("features")
            CameraEntity(
                CameraId(text("id")!!), text("name")!!, text("did")!!, text("password")!!,
                text("firmwareVersion"), text("model")!!, text("wanIp"), text("lanIp"),
                if (features.isNullOrEmpty()) emptyList() else features.split(", "),
                stmt.getLong(getColumnIndexOrThrow(stmt, "onboardingCompleted")) != 0L,
            )
        }
}
