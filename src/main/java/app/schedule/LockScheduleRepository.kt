/*
 * Keeps a lock's schedules in step across the lock itself, the backend reached through
 * BackendRepository, and the local database reached through AccessUserDao. Writes go to the lock
 * first, then the backend, then a retrying database transaction; only createSchedule undoes its
 * lock write when a later step throws. Each lock call picks a route: the remote client when one is
 * set, otherwise the direct connection, with zoned or plain commands chosen by what metadataStore
 * reports as supported. The replace methods rebuild local rows from backend entries, while
 * syncInvitedUserSchedules links local rows that lack a lock id to entries read back from the
 * lock.
 */
package app.schedule

import com.bravenex.ralsarix.R
import kotlinx.coroutines.flow.distinctUntilChanged
import app.schedule.Descriptor
import app.backend.BackendRepository
import app.database.dao.AccessUserDao
import app.database.dao.AccessUserLockQuery
import app.database.dao.EntityWriteAction
import app.database.dao.ScheduleInsertAction
import app.device2.LockComponentBase
import app.ui.screens2.ScheduleSync
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.fromScheduleFields
import com.bravenex.ralsarix.core.database.entity.fromScheduleFieldsSharing
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.xlock.CreateScheduling
import com.bravenex.xlock.UpdateScheduling
import com.bravenex.xlock.UpdateSchedulingZonedCommand
import com.bravenex.xlockprotocol.dto.XLSchedule
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class LockScheduleRepository(
    private val scheduleDao: AccessUserDao,
    private val apiClient: BackendRepository,
    private val translationProvider: StringResolver,
) : LockComponentBase(1) {
    /**
     * Rejects a null accessUserId with IllegalArgumentException before anything is sent, so that
     * case has no side effects. The lock assigns the on-lock id byte, which is copied into the
     * entity sent to the backend, and the id returned by the backend becomes the stored entity's
     * id.
     */
    suspend fun createSchedule(scheduleEntity: ScheduleEntity): ScheduleEntity {
        val accessUserId =
            requireNotNull(scheduleEntity.accessUserId) { "Can not create schedule for null accessUserId" }
        val scheduleIdOnLock = addScheduleToLock(scheduleEntity)
        val scheduleOnLock = scheduleEntity.copy(scheduleIdOnLock = scheduleIdOnLock)
        try {
            val scheduleId = apiClient.createSchedule(
                lockId = lockId,
                accessUserId = accessUserId,
                scheduleEntity = scheduleOnLock
            )
            val syncedScheduleEntity = scheduleOnLock.copy(id = scheduleId)
            scheduleDao.database.withRetryTransaction(
                ScheduleInsertAction(
                    scheduleDao,
                    syncedScheduleEntity,
                    1
                )
            )
            return syncedScheduleEntity
        } catch (e: Exception) {
            deleteScheduleFromLock(scheduleIdOnLock)
            throw e
        }
    }

    /**
     * The lock delete runs only when the entity carries an on-lock id; the backend delete and the
     * database action always run. If the lock delete throws, the backend and local rows stay
     * untouched.
     */
    suspend fun removeSchedule(scheduleEntity: ScheduleEntity) {
        scheduleEntity.scheduleIdOnLock?.let { scheduleIdOnLock ->
            deleteScheduleFromLock(scheduleIdOnLock)
        }
        apiClient.deleteSchedule(id = scheduleEntity.id)
        scheduleDao.database.withRetryTransaction(
            ScheduleInsertAction(
                scheduleDao,
                scheduleEntity,
                0
            )
        )
    }

    /**
     * The query is re-run whenever either named table changes. distinctUntilChanged drops results
     * equal to the previous list, so writes that do not alter this user's schedules produce no new
     * emission.
     */
    fun observeSchedulesForUser(accessUserId: AccessUserId): Flow<List<ScheduleEntity>> =
        (
            scheduleDao.getScheduleFlow(
                arrayOf("ScheduleEntity", "LockAccessUserCrossRef"),
                AccessUserLockQuery(accessUserId, lockId, 2)
            )
        ).distinctUntilChanged()

    /**
     * Sends nothing to the lock: it fetches this user's entries from the backend, builds entities
     * tagged with accessUserId and userId, and hands them to ScheduleSync to reconcile the local
     * rows.
     */
    suspend fun replaceSchedulesOnLock(accessUserId: AccessUserId, userId: Byte) {
        val fetchAccessUserEntries = apiClient.fetchAccessUserEntries(lockId, accessUserId)
        val scheduleEntities = fetchAccessUserEntries.mapIndexed { index, it ->
            val scheduleName = translationProvider.getString2(
                R.string.schedule_name_unnamed_xSPACE_XSINGLE,
            ) + " " + (index + 1)
            val scheduleWithName = if (it.name == null) {
                it.withName(scheduleName)
            } else {
                it
            }
            ScheduleEntity.fromScheduleFields(scheduleWithName, accessUserId, userId)
        }
        ScheduleSync.syncSchedules(scheduleDao, accessUserId, lockId, scheduleEntities)
    }

    /**
     * Works like replaceSchedulesOnLock, but for a share: the entities carry the shareId instead
     * of a user id and are reconciled through syncSharedSchedules.
     */
    suspend fun replaceSharedSchedules(shareId: ShareId) {
        val fetchSharingEntries = apiClient.fetchSharingEntries(lockId, shareId)
        val scheduleEntities = fetchSharingEntries.mapIndexed { index, it ->
            val scheduleName = translationProvider.getString2(
                R.string.schedule_name_unnamed_xSPACE_XSINGLE,
            ) + " " + (index + 1)
            val scheduleWithName = if (it.name == null) {
                it.withName(scheduleName)
            } else {
                it
            }
            ScheduleEntity.fromScheduleFieldsSharing(scheduleWithName, shareId)
        }

        ScheduleSync.syncSharedSchedules(
            scheduleDao, shareId, scheduleEntities

        )
    }

    /**
     * Every exception is logged and swallowed, so callers never see a failure. When every local
     * row already has an on-lock id, it returns early without reading the lock.
     */
    suspend fun syncInvitedUserSchedules(accessUserId: AccessUserId, userId: Byte) {
        try {
            val schedulesWithoutOnLockId = scheduleDao.getScheduleList(
                AccessUserLockQuery(
                    accessUserId,
                    lockId,
                    1
                ), true
            )
                .filter {
                    it.scheduleIdOnLock == null
                }
            if (schedulesWithoutOnLockId.isEmpty()) return
            Timber.i("Syncing invitation schedules")
            // The lock is read once per call, and every candidate row is matched against this
            // single list.
            val schedulesOnLock = getLockSchedules(userId)
            val fixedSchedules = mutableListOf<ScheduleEntity>()
            // Try to fix schedules without scheduleIdOnLock
            schedulesWithoutOnLockId.map { schedule ->
                val scheduleXl = schedule.toXLScheduleZoned()
                // Matching uses only the dates, times and weekdays, not the zone or the user id.
                // The check against fixedSchedules stops two local rows from claiming the same
                // lock slot: with two identical local rows and one matching lock entry, only the
                // first row is fixed.
                val scheduleMatch = schedulesOnLock.firstOrNull { candidate ->
                    candidate.dateFrom == scheduleXl.dateFrom
                            && candidate.dateTo == scheduleXl.dateTo
                            && candidate.timeFrom == scheduleXl.timeFrom
                            && candidate.timeTo == scheduleXl.timeTo
                            && candidate.weekDays == scheduleXl.weekDays
                            && fixedSchedules.none { secondSchedule ->
                        secondSchedule.scheduleIdOnLock == candidate.id
                    }
                }
                if (scheduleMatch != null) {
                    Timber.i(
                        "Found schedule without scheduleIdOnLock ${schedule}" +
                                "\nWill update scheduleIdOnLock to ${scheduleMatch.id.toInt()} from lock schedule $scheduleMatch"
                    )
                    val scheduleWithFix = schedule.copy(scheduleIdOnLock = scheduleMatch.id)
                    fixedSchedules.add(scheduleWithFix)
                }
            }
            // All fixed rows are written in one transaction before any upload. If one upload
            // throws, the later ones are skipped, but the local rows keep their new ids.
            scheduleDao.database.withRetryTransaction(
                EntityWriteAction(
                    dao = scheduleDao,
                    entities = fixedSchedules,
                    mode = 0,
                )
            )
            fixedSchedules.forEach { apiClient.uploadSchedule(it) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to syncInvitedUserSchedules")
        }
    }

    /**
     * Returns the same entity it was given. The order is lock, then backend, then database; a
     * failure at any step leaves the earlier steps applied, because no rollback runs here.
     */
    suspend fun updateSchedule(scheduleEntity: ScheduleEntity): ScheduleEntity = scheduleEntity.also {
        updateScheduleOnLock(scheduleEntity)
        apiClient.uploadSchedule(scheduleEntity)
        scheduleDao.database.withRetryTransaction(
            ScheduleInsertAction(
                scheduleDao,
                scheduleEntity,
                2
            )
        )
    }

    /**
     * Returns the slot id the lock assigned. Each route casts the raw result to Byte, so a result
     * of any other type throws ClassCastException. The last route is for connections without
     * support for feature 21: it rebuilds the zoned schedule as an XLSchedule, which has no zone
     * field.
     */
    suspend fun addScheduleToLock(scheduleEntity: ScheduleEntity): Byte {
        return if (lockController.remoteClient != null) {
            lockController.remoteClient!!.setSchedule(
                scheduleEntity.toXLScheduleZoned()
            ) as Byte
        } else if (lockController.metadataStore.isSupported(21)) {
            val xlScheduleZoned = scheduleEntity.toXLScheduleZoned()
            lockController.connection.setSchedule(xlScheduleZoned) as Byte
        } else {
            val xlScheduleZoned = scheduleEntity.toXLScheduleZoned()
            val xlSchedule = XLSchedule(
                id = xlScheduleZoned.id,
                dateFrom = xlScheduleZoned.dateFrom,
                dateTo = xlScheduleZoned.dateTo,
                weekDays = xlScheduleZoned.weekDays,
                timeFrom = xlScheduleZoned.timeFrom,
                timeTo = xlScheduleZoned.timeTo,
                userId = xlScheduleZoned.userId,
            )
            lockController.connection.execute(CreateScheduling(lockController.connection, xlSchedule)) as Byte
        }
    }

    /**
     * This checks feature 22, while addScheduleToLock checks feature 21, so the two methods can
     * take different routes on the same lock.
     */
    suspend fun getLockSchedules(userId: Byte): List<XLScheduleZoned> {
        if (lockController.remoteClient != null) {
            return lockController.remoteClient!!.getSchedulingList(userId)
        }
        return if (lockController.metadataStore.isSupported(22)) {
            lockController.connection.readSchedulesV2(userId)
        } else {
            // Older locks return schedules without zone information
            lockController.connection.readSchedules(userId).map {
                // The trailing 0 fills the zone field that plain schedules do not carry.
                XLScheduleZoned(it.id, it.dateFrom, it.dateTo, it.weekDays, it.timeFrom, it.timeTo, it.userId, 0)
            }
        }
    }

    /**
     * The remote route sends the remote client's own lockId rather than this class's lockId. On
     * the direct route the result of execute is ignored.
     */
    suspend fun updateScheduleOnLock(scheduleEntity: ScheduleEntity) {
        if (lockController.remoteClient != null) {
            val editScheduling = scheduleEntity.toXLScheduleZoned().toEditScheduling()
            lockController.remoteClient!!.client.setUserSchedule(
                lockController.remoteClient!!.lockId,
                editScheduling,
                Descriptor
            )
        } else {
            if (lockController.metadataStore.isSupported(22)) {
                lockController.connection.execute(
                    UpdateSchedulingZonedCommand(
                        lockController.connection,
                        scheduleEntity.toXLScheduleZoned()
                    )
                )
            } else {
                val xlScheduleZoned = scheduleEntity.toXLScheduleZoned()
                val xlSchedule = XLSchedule(
                    id = xlScheduleZoned.id,
                    dateFrom = xlScheduleZoned.dateFrom,
                    dateTo = xlScheduleZoned.dateTo,
                    weekDays = xlScheduleZoned.weekDays,
                    timeFrom = xlScheduleZoned.timeFrom,
                    timeTo = xlScheduleZoned.timeTo,
                    userId = xlScheduleZoned.userId
                )
                lockController.connection.execute(
                    UpdateScheduling(
                        lockController.connection,
                        xlSchedule
                    )
                )
            }
        }
    }

    /* The calls under the names the access screens use (AccessUserScheduleViewModel, CrashlyticsController). */
    fun observeUserSchedules(accessUserId: AccessUserId): Flow<List<ScheduleEntity>> = observeSchedulesForUser(accessUserId)

    /** The schedules of one share, read again whenever ScheduleEntity changes (SharingScheduleLoader). */
    @Suppress("UNCHECKED_CAST")
    fun observeSchedulesForShare(shareId: ShareId): Flow<List<ScheduleEntity>> =
        androidx.room.coroutines.createFlow(scheduleDao.database, false, arrayOf("ScheduleEntity")) { connection ->
            app.database.dao.ShareScheduleQuery(shareId, 2)(connection) as List<ScheduleEntity>
        }

    /**
     * This alias and the next one both just return getLockSchedules for the given user.
     */
    suspend fun fetchLockSchedules(userId: Byte): List<XLScheduleZoned> = getLockSchedules(userId)

    suspend fun schedulesForUser(userId: Byte): List<XLScheduleZoned> = getLockSchedules(userId)

    suspend fun deleteLockSchedule(scheduleIdOnLock: Byte) = deleteScheduleFromLock(scheduleIdOnLock)

    /** Removes the schedule from the lock, the backend and the local database (removeSchedule). */
    suspend fun deleteSchedule(scheduleEntity: ScheduleEntity) = removeSchedule(scheduleEntity)

    /**
     * Unlike the other lock calls, this one has no remote-client branch and always goes through
     * lockController.commands.
     */
    suspend fun deleteScheduleFromLock(scheduleIdOnLock: Byte) {
        lockController.commands.deleteSchedule(scheduleIdOnLock)
    }
}
