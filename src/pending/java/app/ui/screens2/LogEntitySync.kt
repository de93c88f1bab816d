package app.ui.screens2

import app.database.dao.LockQueryCallable
import app.database.dao.RoomActionDispatcher
import app.database.dao.SettingsDao
import app.xlock.RoomTransactions
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LogEntity

object LogEntitySync {

    @JvmStatic
    suspend fun syncLogs(settingsDao: SettingsDao, lockId: LockId, list: List<LogEntity>) {
        val list3 = RoomTransactions.getResult(settingsDao.database, LockQueryCallable(4, lockId), true, false) as List<LogEntity>
        // Entries already stored (same id and device) and entries that are new
        val arrayList = ArrayList<LogEntity>()
        val arrayList2 = ArrayList<LogEntity>()
        // A match needs both id and deviceId, so the same id from another device counts as new.
        // Stored entries absent from the given list are never written here.
        for (logEntity in list) {
            val stored = list3.firstOrNull { logEntity.id == it.id && logEntity.deviceId == it.deviceId }
            if (stored != null) {
                arrayList.add(logEntity)
            } else {
                arrayList2.add(logEntity)
            }
        }
        RoomTransactions.getResult(settingsDao.database, RoomActionDispatcher(14, settingsDao, arrayList), false, true)
        RoomTransactions.getResult(settingsDao.database, RoomActionDispatcher(13, settingsDao, arrayList2), false, true)
    }
}
