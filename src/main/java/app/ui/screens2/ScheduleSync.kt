/*
 * Reconciles stored schedules with an incoming set, either per access user and lock or per share.
 * syncSchedules matches on id alone and sends stale, updated and new schedules to three writes, in
 * that order. syncSharedSchedules does no matching: every stored schedule of the share goes
 * through the write used for stale ones, then every given schedule goes through the write used for
 * new ones. The List overload copies its input into an ArrayList and delegates.
 */
package app.ui.screens2

import app.database.dao.AccessUserDao
import app.database.dao.AccessUserLockQuery
import app.database.dao.EntityWriteAction
import app.database.dao.ShareScheduleQuery
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.ShareId

object ScheduleSync {

    @JvmStatic
    suspend fun syncSchedules(
        accessUserDao: AccessUserDao,
        accessUserId: AccessUserId,
        lockId: LockId,
        list: List<ScheduleEntity>,
    ) {
        // Only schedules stored for this access user and lock are compared, so a given id stored
        // under another user or lock falls into the new group.
        val iterable = performSuspending(accessUserDao.database, true, false, AccessUserLockQuery(accessUserId, lockId, 1)) as List<ScheduleEntity>
        // Stored schedules that are missing from the given list
        val iterable2 = iterable.filterNot { stored -> list.any { it.id == stored.id } }
        val arrayList = ArrayList<ScheduleEntity>()
        val arrayList2 = ArrayList<ScheduleEntity>()
        for (scheduleEntity in list) {
            val scheduleEntity2 = iterable.firstOrNull { scheduleEntity.id == it.id }
            if (scheduleEntity2 == null) {
                arrayList2.add(scheduleEntity)
            } else {
                // Keep the stored entry and take over the lock id and timing fields of the given one
                arrayList.add(
                    scheduleEntity2.copy(
                        id = scheduleEntity.id,
                        scheduleIdOnLock = scheduleEntity.scheduleIdOnLock,
                        weekDays = scheduleEntity.weekDays,
                        dateFrom = scheduleEntity.dateFrom,
                        dateTo = scheduleEntity.dateTo,
                        timeFrom = scheduleEntity.timeFrom,
                        timeTo = scheduleEntity.timeTo,
                    )
                )
            }
        }
        performSuspending(accessUserDao.database, false, true, EntityWriteAction(accessUserDao, iterable2, 2))
        performSuspending(accessUserDao.database, false, true, EntityWriteAction(accessUserDao, arrayList, 0))
        performSuspending(accessUserDao.database, false, true, EntityWriteAction(accessUserDao, arrayList2, 1))
    }

    @JvmStatic
    suspend fun syncSharedSchedules(
        accessUserDao: AccessUserDao,
        shareId: ShareId,
        arrayList: ArrayList<ScheduleEntity>,
    ) {
        // A schedule present in both the stored and the given list passes through both writes,
        // first its stored version and then its given one.
        val list = performSuspending(accessUserDao.database, true, false, ShareScheduleQuery(shareId, 3)) as List<ScheduleEntity>
        performSuspending(accessUserDao.database, false, true, EntityWriteAction(accessUserDao, list, 2))
        performSuspending(accessUserDao.database, false, true, EntityWriteAction(accessUserDao, arrayList, 1))
    }

    /** [syncSharedSchedules] with the share's schedules as any list (LockScheduleRepository maps them). */
    @JvmStatic
    suspend fun syncSharedSchedules(
        accessUserDao: AccessUserDao,
        shareId: ShareId,
        schedules: List<ScheduleEntity>,
    ) = syncSharedSchedules(accessUserDao, shareId, ArrayList(schedules))
}
