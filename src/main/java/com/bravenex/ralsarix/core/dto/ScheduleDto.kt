/*
 * Carries one access schedule between database entities, Android parcels, the lock protocol and
 * display text. Days are weekday indexes with 0 for Monday, dates are epoch days, and times are
 * seconds of the day, together with a UTC offset and optional lock-side ids. Mapper builds it from
 * either entity kind. The with and without methods return copies that set either defaults or the
 * no-limit markers MAX_DATE and 0 to MAX_TIME, which customDateRange and customTimes test, and
 * toXLScheduleZoned packs it for the lock. writeToParcel and Creator must keep the same field
 * order.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

data class ScheduleDto(
    val id: String,
    val name: String,
    val weekDays: Set<Int>,
    val dateFrom: Int,
    val dateTo: Int,
    val timeFrom: Int,
    val timeTo: Int,
    val zoneOffset: ZoneOffset,
    val idOnLock: Byte?,
    val userIdOnLock: Byte?
) : Parcelable {

    val localDateFrom: LocalDate
        get() = LocalDate.ofEpochDay(dateFrom.toLong())

    val localDateTo: LocalDate
        get() = LocalDate.ofEpochDay(dateTo.toLong())

    /**
     * The range counts as custom whenever it ends before MAX_DATE, and withoutCustomDates clears
     * it by setting the end to exactly MAX_DATE.
     */
    val customDateRange: Boolean
        get() = dateTo < MAX_DATE

    /**
     * Only the whole day, 0 to 86400 seconds, counts as not custom, so the 07:00 to 22:00 defaults
     * give true.
     */
    val customTimes: Boolean
        get() = timeFrom != 0 || timeTo != MAX_TIME

    /** Weekdays as a bit mask for the lock; the day after index 5 falls back to bit 0. */
    val weekdaysXLock: Byte
        get() = weekDays
            .map { if (it + 1 > 6) 0 else it + 1 }
            .map { Math.pow(2.0, it.toDouble()) }
            .fold(0) { acc, bit -> (bit.toInt().toByte().toInt() or acc).toByte().toInt() }
            .toByte()

    fun withDefaultDates(): ScheduleDto {
        // The new range runs from today to tomorrow, read from the clock at call time, so
        // customDateRange becomes true.
        return copy(dateFrom = defaultDateFrom, dateTo = defaultDateTo)
    }

    fun withDefaultTimes(): ScheduleDto {
        // 07:00 to 22:00 is 25200 to 79200 seconds.
        return copy(timeFrom = defaultTimeFrom, timeTo = defaultTimeTo)
    }

    fun withoutCustomDates(): ScheduleDto {
        // The start moves to today and the end to MAX_DATE, which makes customDateRange false.
        return copy(dateFrom = LocalDate.now().toEpochDay().toInt(), dateTo = MAX_DATE)
    }

    fun withoutCustomTimes(): ScheduleDto {
        return copy(timeFrom = 0, timeTo = MAX_TIME)
    }

    /**
     * Times and offset are sent in quarter-hour units of 900 seconds: 07:00 (25200) becomes 28,
     * 86400 becomes 96, and a +02:00 offset (7200) becomes 8. A null lock id is sent as 0, and
     * dates are sent as epoch days converted with toShort.
     */
    fun toXLScheduleZoned(): XLScheduleZoned {
        return XLScheduleZoned(
            idOnLock ?: 0,
            dateFrom.toShort(),
            dateTo.toShort(),
            weekdaysXLock,
            (timeFrom / (MINUTES_PER_HOUR * 15)).toByte(),
            (timeTo / (MINUTES_PER_HOUR * 15)).toByte(),
            userIdOnLock ?: 0,
            (zoneOffset.totalSeconds / (MINUTES_PER_HOUR * 15)).toByte()
        )
    }

    object Mapper {

        /**
         * The string id comes from id.id, and the lock user id comes from accessUserIdOnLock.
         */
        fun fromSchedule(scheduleEntity: ScheduleEntity): ScheduleDto {
            return ScheduleDto(
                scheduleEntity.id.id,
                scheduleEntity.name,
                scheduleEntity.weekDays,
                scheduleEntity.dateFrom,
                scheduleEntity.dateTo,
                scheduleEntity.timeFrom,
                scheduleEntity.timeTo,
                scheduleEntity.zoneOffset,
                scheduleEntity.scheduleIdOnLock,
                scheduleEntity.accessUserIdOnLock
            )
        }

        /**
         * This matches fromSchedule, except that the id is taken directly and the lock user id
         * comes from deviceUserIdOnLock.
         */
        fun fromAccessorySchedule(accessoryScheduleEntity: AccessoryScheduleEntity): ScheduleDto {
            return ScheduleDto(
                accessoryScheduleEntity.id,
                accessoryScheduleEntity.name,
                accessoryScheduleEntity.weekDays,
                accessoryScheduleEntity.dateFrom,
                accessoryScheduleEntity.dateTo,
                accessoryScheduleEntity.timeFrom,
                accessoryScheduleEntity.timeTo,
                accessoryScheduleEntity.zoneOffset,
                accessoryScheduleEntity.scheduleIdOnLock,
                accessoryScheduleEntity.deviceUserIdOnLock
            )
        }
    }

    class Creator : Parcelable.Creator<ScheduleDto> {

        /**
         * Fields are read in the order writeToParcel writes them: a count followed by that many
         * weekday ints, then for each lock id an int flag where 0 means null and any other value
         * means a byte follows. A null string throws.
         */
        override fun createFromParcel(source: Parcel): ScheduleDto {
            return with(source) {
                ScheduleDto(
                    readString()!!,
                    readString()!!,
                    (0 until readInt()).map { readInt() }.toMutableSet(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readSerializable() as ZoneOffset,
                    if (readInt() == 0) null else readByte(),
                    if (readInt() == 0) null else readByte(),
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ScheduleDto>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDto> = Creator()

        /**
         * Evaluated on each call, from the current date.
         */
        val defaultDateFrom: Int
            get() = LocalDate.now().toEpochDay().toInt()
        /**
         * Tomorrow's epoch day, also computed on each call.
         */
        val defaultDateTo: Int
            get() = LocalDate.now().plusDays(1).toEpochDay().toInt()

        val defaultTimeFrom = LocalTime.of(7, 0).toSecondOfDay()
        val defaultTimeTo = LocalTime.of(22, 0).toSecondOfDay()

        /**
         * Seconds in a day, used as the end of a whole-day time range.
         */
        const val MAX_TIME = 60 * 60 * 24

        /** Far-future end date that marks a schedule without a custom date range. */
        val MAX_DATE = LocalDate.ofYearDay(2140, 1).toEpochDay().toInt()

        const val SECONDS_PER_MINUTE = 60
        const val MINUTES_PER_HOUR = 60
        const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR
        const val HOURS_PER_DAY = 24

        /**
         * A schedule not yet on the lock (the accessory's "add" button): a new random id, no name and
         * no days, the default dates and times, the device's current UTC offset.
         */
        fun createNew(): ScheduleDto = ScheduleDto(
            UUID.randomUUID().toString(), "", emptySet(), defaultDateFrom, defaultDateTo,
            defaultTimeFrom, defaultTimeTo, ZoneId.systemDefault().rules.getOffset(Instant.now()), null, null
        )

        /**
         * For weekDays {0, 2}, timeFrom 25200 and timeTo 79200, an English locale gives "Mon, Wed,
         * 07:00 - 22:00". Days follow the set's iteration order, and an empty set leaves the text
         * starting with ", ".
         */
        fun getDetails(weekDays: Set<Int>, timeFrom: Int, timeTo: Int): String {
            return weekDays
                .map { DayOfWeek.of(it + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
                .joinToString(
                    prefix = "", postfix = "", separator = ", ",
                    transform = ::asCharSequence
                )
                .plus(", ")
                .plus(
                    getHoursMinutes(timeFrom).let { (hours, minutes) ->
                        "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
                    }
                )
                .plus(" - ")
                .plus(
                    getHoursMinutes(timeTo).let { (hours, minutes) ->
                        "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
                    }
                )
        }

        /**
         * Identity transform handed to joinToString.
         */
        fun asCharSequence(it: CharSequence) = it

        /**
         * Leftover seconds are dropped, e.g. 27030 gives (7, 30), and MAX_TIME gives (24, 0),
         * which shows as 24:00.
         */
        fun getHoursMinutes(secondOfDay: Int): Pair<Int, Int> {
            val hours = secondOfDay / SECONDS_PER_HOUR
            val minutes = (secondOfDay % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE

            return hours to minutes
        }
    }

    override fun describeContents() = 0

    /**
     * The field order must match Creator.createFromParcel exactly, and each nullable lock id gets
     * a 1 or 0 int flag before its byte.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(weekDays.size)
        weekDays.forEach { dest.writeInt(it) }
        dest.writeInt(dateFrom)
        dest.writeInt(dateTo)
        dest.writeInt(timeFrom)
        dest.writeInt(timeTo)
        dest.writeSerializable(zoneOffset)
        when (idOnLock) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeByte(idOnLock)
            }
        }
        when (userIdOnLock) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeByte(userIdOnLock)
            }
        }
    }
}
