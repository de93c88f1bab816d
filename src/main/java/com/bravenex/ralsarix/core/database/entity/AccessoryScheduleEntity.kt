/*
 * Holds one schedule for an accessory on a lock, including its schedule id and user id on the
 * lock, and passes it across Android Parcels by hand. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. The companion builds entries in one of two ways. fromScheduleDto copies a
 * ScheduleDto's values unchanged. fromXLSchedule converts a lock-protocol XLScheduleZoned, turning
 * its week-day bit positions, 15-minute time steps and offset into day indexes, seconds and a
 * ZoneOffset.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.xlockprotocol.dto.XLScheduleZoned

import java.time.ZoneOffset

/**
 * dateFrom and dateTo pass through unchanged from either source, while timeFrom and timeTo are
 * whole seconds when built by fromXLSchedule.
 */
public data class AccessoryScheduleEntity(
    val id: String,
    val accessoryId: AccessoryId,
    val scheduleIdOnLock: Byte,
    val deviceUserIdOnLock: Byte,
    val lockId: LockId,
    val name: String,
    val weekDays: Set<Int>,
    val dateFrom: Int,
    val dateTo: Int,
    val timeFrom: Int,
    val timeTo: Int,
    val zoneOffset: ZoneOffset
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here defines the parcel layout, and any mismatch with createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        accessoryId.writeToParcel(dest, flags)
        dest.writeByte(scheduleIdOnLock.toByte())
        dest.writeByte(deviceUserIdOnLock.toByte())
        lockId.writeToParcel(dest, flags)
        dest.writeString(name)
        // The set size goes first so the reader knows how many ints follow; an empty set writes
        // only 0.
        dest.writeInt(weekDays.size)
        weekDays.forEach(dest::writeInt)
        dest.writeInt(dateFrom)
        dest.writeInt(dateTo)
        dest.writeInt(timeFrom)
        dest.writeInt(timeTo)
        // The offset travels through Java serialization, and the reader casts it back to
        // ZoneOffset.
        dest.writeSerializable(zoneOffset)
    }

    public class Creator : Parcelable.Creator<AccessoryScheduleEntity> {

        /**
         * A null id or name in the parcel makes the !! throw a NullPointerException. Week days
         * come back in a LinkedHashSet that keeps the written order.
         */
        override fun createFromParcel(parcel: Parcel): AccessoryScheduleEntity =
            AccessoryScheduleEntity(
                id = parcel.readString()!!,
                accessoryId = parcelableCreator<AccessoryId>().createFromParcel(parcel),
                scheduleIdOnLock = parcel.readByte(),
                deviceUserIdOnLock = parcel.readByte(),
                lockId = LockId.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                weekDays = parcel.readInt().let { size ->
                    LinkedHashSet<Int>(size).also { s ->
                        repeat(size) { s.add(parcel.readInt()) }
                    }
                },
                dateFrom = parcel.readInt(),
                dateTo = parcel.readInt(),
                timeFrom = parcel.readInt(),
                timeTo = parcel.readInt(),
                zoneOffset = parcel.readSerializable() as ZoneOffset
            )

        override fun newArray(size: Int): Array<AccessoryScheduleEntity?> =
            arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessoryScheduleEntity> = Creator()

        public fun fromScheduleDto(
            scheduleDto: ScheduleDto,
            scheduleIdOnLock: Byte,
            deviceUserIdOnLock: Byte,
            accessoryId: AccessoryId,
            lockId: LockId
        ): AccessoryScheduleEntity {
            return AccessoryScheduleEntity(
                id = scheduleDto.id,
                accessoryId = accessoryId,
                scheduleIdOnLock = scheduleIdOnLock,
                deviceUserIdOnLock = deviceUserIdOnLock,
                lockId = lockId,
                name = scheduleDto.name,
                weekDays = scheduleDto.weekDays,
                dateFrom = scheduleDto.dateFrom,
                dateTo = scheduleDto.dateTo,
                timeFrom = scheduleDto.timeFrom,
                timeTo = scheduleDto.timeTo,
                zoneOffset = scheduleDto.zoneOffset
            )
        }

        public fun fromXLSchedule(
            scheduleId: String,
            accessoryId: AccessoryId,
            lockId: LockId,
            scheduleName: String,
            xlScheduleZoned: XLScheduleZoned
        ): AccessoryScheduleEntity {
            // The day mapping turns positions 0, 1 and 3 into 6, 0 and 2. A time byte of 34, read
            // unsigned, gives 34 * 900 = 30600 seconds, and a byte of -1 reads as 255. The offset
            // is multiplied as a signed value, so -20 gives -18000 seconds. Values beyond ±72
            // steps exceed ZoneOffset's ±18 hours and throw.
            return AccessoryScheduleEntity(
                id = scheduleId,
                accessoryId = accessoryId,
                scheduleIdOnLock = xlScheduleZoned.id,
                deviceUserIdOnLock = xlScheduleZoned.userId,
                lockId = lockId,
                name = scheduleName,
                // Bit positions are shifted down by one; position 0 wraps around to 6.
                weekDays = ScheduleEntity.bitPositions(xlScheduleZoned.unsignedWeekDays).map { i ->
                    (i - 1).let { if (it < 0) 6 else it }
                }.toSet(),
                dateFrom = xlScheduleZoned.unsignedDateFrom,
                dateTo = xlScheduleZoned.unsignedDateTo,
                // Times and offset come in 15-minute steps (900 seconds).
                timeFrom = xlScheduleZoned.timeFrom.toUByte().toInt() * 900,
                timeTo = xlScheduleZoned.timeTo.toUByte().toInt() * 900,
                zoneOffset = ZoneOffset.ofTotalSeconds(xlScheduleZoned.zoneOffset * 900)
            )
        }
    }
}
