package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId

/**
 * Records when the user was last told that the lock's battery is low (epoch milliseconds), so the
 * battery monitor (BatteryAlertViewModel) can hold back further alerts for a while.
 */
suspend fun LockDeviceRepository.updateLowBatteryNotifiedAt(lockId: LockId, notifiedAtMillis: Long) {
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE DeviceEntity SET lowBatteryNotifiedAt = ? WHERE id = ?")
        try {
            statement.bindLong(1, notifiedAtMillis)
            statement.bindText(2, lockId.value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
