package app.schedule

import com.bravenex.xlock.CreateScheduling
import com.bravenex.xlock.GetSchedulingCoroutine
import com.bravenex.xlock.GetSchedulingZonedCoroutine
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLSchedule
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The lock's schedule commands as the schedule repository runs them on the lock's own connection:
// each command block runs on the connection's single-thread dispatcher, as the session runs its
// own operations.

/** Runs a create-schedule block and returns the id the lock gave the new schedule (command 11). */
@Suppress("UNCHECKED_CAST")
internal suspend fun LockConnection.execute(command: CreateScheduling): Byte =
    withContext(dispatcher, command as suspend CoroutineScope.() -> Byte)

/** Runs a command block whose answer is not used (UpdateScheduling, UpdateSchedulingZonedCommand). */
@Suppress("UNCHECKED_CAST")
internal suspend fun LockConnection.execute(command: Function2<*, *, *>) {
    withContext(dispatcher, command as suspend CoroutineScope.() -> Any?)
}

/** The zoned schedules the lock holds for the user [userId] (command 20). */
@Suppress("UNCHECKED_CAST")
internal suspend fun LockConnection.readSchedulesV2(userId: Byte): List<XLScheduleZoned> =
    withContext(dispatcher, GetSchedulingZonedCoroutine(this, userId, null) as suspend CoroutineScope.() -> List<XLScheduleZoned>)

/** The user's schedules in the older format without zone (command 10), for locks without zoned schedules. */
@Suppress("UNCHECKED_CAST")
internal suspend fun LockConnection.readSchedules(userId: Byte): List<XLSchedule> =
    withContext(dispatcher, GetSchedulingCoroutine(this, userId, null) as suspend CoroutineScope.() -> List<XLSchedule>)
