/*
 * Splits incoming log entries into those already stored for the lock and those that are new,
 * matching on id and deviceId together, then hands each group to its own DAO write, the
 * already-stored group first.
 */
package app.ui.screens2

import app.database.dao.LockQueryCallable
import app.database.dao.RoomActionDispatcher
import app.database.dao.SettingsDao
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LogEntity

object LogEntitySync {

    @JvmStatic
    suspend fun syncLogs(settingsDao: SettingsDao, lockId: LockId, list: List<LogEntity>) {
        val list3 = performSuspending(settingsDao.database, true, false, LockQueryCallable(4, lockId)) as List<LogEntity>
        // Entries already stored (same id and device) and entries that are new
        val arrayList = ArrayList<LogEntity>()
        val arrayList2 = ArrayList<LogEntity>()
        for (logEntity in list) {
            // The given entry is kept, not its stored match, and stored entries missing from the
            // input are never touched. Example: stored (1,d1) with given (1,d1),(1,d2) gives
            // existing [(1,d1)] and new [(1,d2)].
            val stored = list3.firstOrNull { logEntity.id == it.id && logEntity.deviceId == it.deviceId }
            if (stored != null) {
                arrayList.add(logEntity)
            } else {
                arrayList2.add(logEntity)
            }
        }
        performSuspending(settingsDao.database, false, true, RoomActionDispatcher(14, settingsDao, arrayList))
        performSuspending(settingsDao.database, false, true, RoomActionDispatcher(13, settingsDao, arrayList2))
    }
}
