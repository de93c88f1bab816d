/*
 * Parcelable schedule entry with the same fields as XLSchedule plus a zoneOffset byte. Its getters
 * read the signed date and weekday fields as unsigned values, and a factory copies an entry under
 * another user id.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLScheduleZoned(
    val id: Byte,
    val dateFrom: Short,
    val dateTo: Short,
    val weekDays: Byte,
    val timeFrom: Byte,
    val timeTo: Byte,
    val userId: Byte,
    val zoneOffset: Byte,
) : Parcelable {

    /**
     * Reads the Short as unsigned, in the range 0..65535; for example, a stored -1 gives 65535.
     */
    val unsignedDateFrom: Int
        get() = dateFrom.toUShort().toInt()

    val unsignedDateTo: Int
        get() = dateTo.toUShort().toInt()

    val unsignedWeekDays: Int
        get() = weekDays.toUByte().toInt()

    companion object {
        // Copies every field except userId, giving the same result as copy(userId = userId);
        // @JvmStatic exposes it to Java callers.
        @JvmStatic
        fun withUserId(fromSourceManager: XLScheduleZoned, userId: Byte) : XLScheduleZoned {
            return XLScheduleZoned(
                fromSourceManager.id,
                fromSourceManager.dateFrom,
                fromSourceManager.dateTo,
                fromSourceManager.weekDays,
                fromSourceManager.timeFrom,
                fromSourceManager.timeTo,
                userId,
                fromSourceManager.zoneOffset
            )
        }
    }
}
