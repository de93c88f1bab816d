/*
 * Parcelable data holder for one schedule entry: its id, date and time range, weekdays byte and
 * user id.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLSchedule(val id: Byte, val dateFrom: Short, val dateTo: Short, val weekDays: Byte, val timeFrom: Byte, val timeTo: Byte, val userId: Byte) : Parcelable {

}
