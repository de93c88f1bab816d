package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLTrackingMode

/**
 * Stores the tracking mode of the lock's splice row (the lock's tracking component), as its code;
 * null clears it.
 */
suspend fun SpliceDeviceDao.updateTrackingMode(trackingMode: XLTrackingMode?, id: LockId) {
    performSuspending(__db, false, true) { connection ->
        val statement = connection.prepare("UPDATE SpliceDeviceEntity SET trackingMode = ? WHERE id = ?")
        try {
            val code = trackingMode?.value
            if (code == null) statement.bindNull(1) else statement.bindLong(1, code.toLong())
            statement.bindText(2, id.value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
