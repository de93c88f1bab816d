/*
 * Stores a lock schedule as a Room row and converts it between the app's storage form and the lock
 * protocol's form. Times and the zone offset are kept in seconds here, while the lock and the
 * incoming fields count 15-minute units, so each conversion multiplies or divides by 900. Weekdays
 * are kept as a set of day indexes 0 to 6, while the protocol packs them into a bitmask.
 * bitPositions unpacks that mask for both factories. fromScheduleFields fills in the lock-side ids
 * for a user's own schedule, and fromScheduleFieldsSharing leaves them null for a share's
 * schedule.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.xlockprotocol.dto.XLScheduleZoned

import app.device.ScheduleFields

import java.time.ZoneOffset

import kotlin.experimental.or
import kotlin.math.pow

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "schedule")
data class ScheduleEntity(
    @PrimaryKey
    val id: ScheduleId,

    // either schedule is direct user related
    val accessUserId: AccessUserId?,
    // or share related
    val shareId: ShareId?,

    val scheduleIdOnLock: Byte?,
    val accessUserIdOnLock: Byte?,
    val name: String,
    val weekDays: Set<Int>,
    val dateFrom: Int,
    val dateTo: Int,
    val timeFrom: Int,
    val timeTo: Int,
    val zoneOffset: ZoneOffset
) : Parcelable {

    /**
     * Day index d becomes bit d+1, and index 6 becomes bit 0, so {0, 6} gives bits 1 and 0, which
     * is mask 3. Missing lock ids are sent as 0. Times are divided by 900 with truncation, so
     * 08:00 (28800 s) becomes 32.
     */
    fun toXLScheduleZoned() =
        XLScheduleZoned(
            id = scheduleIdOnLock ?: 0,
            dateFrom = dateFrom.toShort(),
            dateTo = dateTo.toShort(),
            weekDays = weekDays
                // day 7 wraps around to 0
                .map { (it + 1).let { day -> if (day <= 6) day else 0 } }
                .map { 2.0.pow(it) }
                .fold(0.toByte()) { acc, it -> acc or it.toInt().toByte() }
                .toByte(),
            timeFrom = (timeFrom / 15 / 60).toByte(),
            timeTo = (timeTo / 15 / 60).toByte(),
            userId = (accessUserIdOnLock ?: 0).toByte(),
            zoneOffset = (zoneOffset.totalSeconds / 15 / 60).toByte()
        )

    companion object
}

/**
 * Lists the indexes of set bits, counting the lowest as 0, so 5 gives {0, 2} and 0 gives an empty
 * set. Because of ushr, a negative input still ends after 32 shifts.
 */
fun ScheduleEntity.Companion.bitPositions(number: Int): Set<Int> =
    number
        .let { value ->
            var v = value
            var shift = 0
            val res = mutableListOf<Int>()
            while (v != 0) {
                if (v and 1 != 0) {
                    res += shift
                }
                shift += 1
                v = v ushr 1
            }
            res
        }
        .toSet()

/**
 * Bit b becomes day b-1 and bit 0 becomes day 6, so mask 3 gives {6, 0}, the inverse of
 * toXLScheduleZoned. Times keep only their low 8 bits read unsigned (0 to 255 units), while
 * utcOffset is read as a signed byte, so -20 gives -18000 s. ZoneOffset throws when the result
 * lies beyond ±18 hours.
 */
fun ScheduleEntity.Companion.fromScheduleFields(
    scheduleFields: ScheduleFields,
    accessUserId: AccessUserId,
    deviceUserId: Byte?
) =
    ScheduleEntity(
        id = ScheduleId(id = scheduleFields.id),
        accessUserId = accessUserId,
        shareId = null,
        scheduleIdOnLock = scheduleFields.deviceScheduleId?.toByte(),
        accessUserIdOnLock = deviceUserId,
        name = scheduleFields.name ?: "Schedule",
        weekDays = bitPositions(scheduleFields.weekdays)

            // sunday first?
            .map { (it - 1).let { day -> if (day < 0) 6 else day } }.toSet(),
        dateFrom = scheduleFields.dateFrom,
        dateTo = scheduleFields.dateTo,
        timeFrom = scheduleFields.timeFrom.toByte().toInt().and(0xFF) * 15 * 60,
        timeTo = scheduleFields.timeTo.toByte().toInt().and(0xFF) * 15 * 60,
        zoneOffset = ZoneOffset.ofTotalSeconds(scheduleFields.utcOffset.toByte() * 15 * 60)
    )

/**
 * Same conversions as fromScheduleFields, but the lock-side ids are null, so toXLScheduleZoned
 * would send 0 for both.
 */
fun ScheduleEntity.Companion.fromScheduleFieldsSharing(
    scheduleFields: ScheduleFields, shareId: ShareId
) =
    ScheduleEntity(
        id = ScheduleId(id = scheduleFields.id),
        accessUserId = null,
        shareId = shareId,
        scheduleIdOnLock = null,
        accessUserIdOnLock = null,
        name = scheduleFields.name ?: "Schedule",
        weekDays = bitPositions(scheduleFields.weekdays)

            // sunday first?
            .map { (it - 1).let { day -> if (day < 0) 6 else day } }.toSet(),
        dateFrom = scheduleFields.dateFrom,
        dateTo = scheduleFields.dateTo,
        timeFrom = scheduleFields.timeFrom.toByte().toInt().and(0xFF) * 15 * 60,
        timeTo = scheduleFields.timeTo.toByte().toInt().and(0xFF) * 15 * 60,
        zoneOffset = ZoneOffset.ofTotalSeconds(scheduleFields.utcOffset.toByte() * 15 * 60)
    )
