package app.schedule

import app.flow2.RemoteLockClient
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLScheduleZoned

// The schedule commands that LockScheduleRepository sends through the lock's remote client (the
// bridge's command service) rather than the lock's own connection.

/** The remote client's schedule edit, as the repository sends it. */
class RemoteScheduleClient(private val remote: RemoteLockClient) {
    /** Writes [schedule] over the lock's schedule of the same id; the answer carries no data ([responseDescriptor]). */
    suspend fun setUserSchedule(lockId: LockId, schedule: XLScheduleZoned, @Suppress("UNUSED_PARAMETER") responseDescriptor: Descriptor) {
        remote.setSchedule(schedule)
    }
}

/** The remote client's schedule commands (updateScheduleOnLock). */
val RemoteLockClient.client: RemoteScheduleClient get() = RemoteScheduleClient(this)

/** A schedule edit carries the whole zoned schedule, its id naming the schedule it replaces. */
fun XLScheduleZoned.toEditScheduling(): XLScheduleZoned = this

/** The answer of a schedule edit: empty. */
object Descriptor

/** The lock's schedules of the user [userId], read through the remote client (getLockSchedules). */
suspend fun RemoteLockClient.getSchedulingList(userId: Byte): List<XLScheduleZoned> =
    (readSchedule() as? List<*>).orEmpty().filterIsInstance<XLScheduleZoned>().filter { it.userId == userId }
