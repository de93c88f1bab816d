package lockaccess

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.ZoneOffset

/**
 * A schedule under the argument names the access user screen builds a new one with
 * (AccessUserScheduleViewModel.openScheduleScreen): userId is the user's id on the lock.
 */
internal fun ScheduleDto(
    id: String,
    name: String,
    weekDays: Set<Int>,
    dateFrom: Int,
    dateTo: Int,
    timeFrom: Int,
    timeTo: Int,
    zoneOffset: ZoneOffset,
    idOnLock: Byte?,
    userId: Byte?,
): ScheduleDto = ScheduleDto(id, name, weekDays, dateFrom, dateTo, timeFrom, timeTo, zoneOffset, idOnLock, userId)

/**
 * The schedule screen under the argument names the access user screen opens it with
 * (AccessUserScheduleViewModel.openScheduleScreen): the same six values in the constructor's order,
 * the user's name as the header and the fifth value in the progress slot.
 */
internal operator fun Screen.Schedule.Companion.invoke(
    schedule: ScheduleDto,
    scheduleConfiguration: ScheduleUIConfiguration,
    userName: String,
    lockId: LockId,
    lockedUserLevelOnly: Float?,
    product: XLProduct,
): Screen.Schedule = Screen.Schedule(schedule, scheduleConfiguration, userName, lockId, lockedUserLevelOnly, product)
