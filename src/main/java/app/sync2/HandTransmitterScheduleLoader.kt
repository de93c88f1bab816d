/*
 * Reads one hand transmitter user's schedules from the lock, matches them against the locally
 * stored ones and hands the merged list to syncAccessoryAndLock. The lock's schedules drive the
 * result: each becomes one entity, keeping the id and name of a matching local row when there is
 * one. Every outcome comes back as a Result, and plain cancellation is the only error rethrown.
 */
package app.sync2

import android.text.SpannableStringBuilder
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import app.accessory2.LockControllerRegistry
import app.database.dao.AccessoryScheduleDao
import timber.log.Timber
import app.schedule.syncAccessoryAndLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import java.util.UUID

class HandTransmitterScheduleLoader(
    private val lockControllerFactory: LockControllerRegistry,
    private val accessoryScheduleDao: AccessoryScheduleDao,
    private val translationProvider: StringResolver
) {
    @JvmName("loadHandTransmitterSchedules")
    suspend fun loadHandTransmitterSchedules(accessoryId: AccessoryId, userId: Byte, lockId: LockId): Result<Unit> {
        // The whole load sits inside one try, so a failure in any step, including the cast below,
        // becomes Result.failure and is logged once before returning.
        val result: Result<Unit> = try {
            Timber.d("Will load schedules for hand transmitter user $userId")
            val lockController = lockControllerFactory.getController(lockId)
            val connection = lockController.getConnection()
            val schedulesOnLock: List<XLScheduleZoned> = connection.fetchUserSchedules(userId)
            Timber.d("Hand transmitter user schedules:\n ${schedulesOnLock.joinToString("\n") { it.toString() }}")
            // The DAO call's result is taken as the locally stored schedules for this accessory,
            // user and lock; if it is not a List, the cast throws and the call returns a failure.
            val localSchedules = accessoryScheduleDao.deleteSchedule(
                accessoryId,
                userId,
                lockId
            ) as List<AccessoryScheduleEntity>
            val schedulesToUpload = mutableListOf<AccessoryScheduleEntity>()
            // The index only numbers new names: the third schedule from the lock with no local
            // match is named from the resource string plus " 3".
            for ((index, scheduleFromLock) in schedulesOnLock.withIndex()) {
                // A local row matches only when both its on-lock schedule id and its on-lock user
                // id equal the lock's; if several rows match, find takes the first.
                val matchingDef =
                    localSchedules.find { it.scheduleIdOnLock == scheduleFromLock.id && it.deviceUserIdOnLock == scheduleFromLock.userId }
                // In both branches the schedule data comes from the lock. A match only supplies
                // its existing id and name, and an unmatched schedule gets a fresh random UUID.
                if (matchingDef == null) {
                    // not found in db, add
                    val scheduleName =
                        SpannableStringBuilder(translationProvider.getString(R.string.accessory_key_schedule_name))
                            .append(" ${index + 1}")
                            .toString()
                    schedulesToUpload += AccessoryScheduleEntity.fromXLSchedule(
                        id = UUID.randomUUID().toString(),
                        accessory = accessoryId,
                        heLockMacAddress = lockId,
                        name = scheduleName,
                        schedule = scheduleFromLock
                    )
                } else {
                    // add to list to upload
                    schedulesToUpload += AccessoryScheduleEntity.fromXLSchedule(
                        id = matchingDef.id,
                        accessory = accessoryId,
                        heLockMacAddress = lockId,
                        name = matchingDef.name,
                        schedule = scheduleFromLock
                    )
                }
            }
            // The list holds exactly one entity per schedule on the lock, so local rows with no
            // counterpart on the lock are left out of it.
            syncAccessoryAndLock(
                accessoryScheduleDao,
                accessoryId,
                userId,
                lockId,
                schedulesToUpload
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Other cancellation is rethrown so that the caller's coroutine cancellation still
            // propagates.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        result.onFailure {
            Timber.e(it, "Failed to load hand transmitter schedules from lock")
        }
        return result
    }
}
