package app.sync2

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.xlockprotocol.dto.XLScheduleZoned

/**
 * [AccessoryScheduleEntity.fromXLSchedule] under the argument names the hand transmitter schedule
 * loader passes: the schedule's id and name, the accessory, the lock it is stored on, and the
 * schedule as the lock reported it.
 */
internal fun AccessoryScheduleEntity.Companion.fromXLSchedule(
    id: String,
    accessory: AccessoryId,
    heLockMacAddress: LockId,
    name: String,
    schedule: XLScheduleZoned,
): AccessoryScheduleEntity = fromXLSchedule(id, accessory, heLockMacAddress, name, schedule)
