/*
 * Splits a time span into days, hours, minutes and seconds and turns it into localized text. The
 * companion builds a TimeInfo from the gap between now and an instant. getFormattedString shows
 * only seconds when days, hours and minutes are all zero. Otherwise it shows days, hours and
 * minutes and leaves out the seconds.
 */
package com.bravenex.ralsarix.dto

import com.bravenex.ralsarix.R

import android.content.Context

import java.time.Instant

data class TimeInfo(val days: Long, val hours: Long, val minutes: Long, val seconds: Long) {
    fun getFormattedString(context: Context):String {

        val tempDays: String = if(days == 0L) {
            ""
        } else if (days == 1L) {
            context.getString(R.string.time_days_single, days.toString()) + " "
        } else {
            context.getString(R.string.time_days, days.toString()) + " "
        }

        val tempHours: String = if(hours == 0L) {
            ""
        } else if (hours == 1L) {
            context.getString(R.string.time_hours, hours.toString()) + " "
        } else {
            context.getString(R.string.time_hours, hours.toString()) + " "
        }

        val tempMinutes: String = if(minutes == 0L) {
            ""
        } else if (minutes == 1L) {
            context.getString(R.string.time_minutes, minutes.toString())
        } else {
            context.getString(R.string.time_minutes, minutes.toString())
        }

        // Zero or negative seconds are shown as 1.
        val tempSeconds = if(seconds < 1L) 1L else seconds
        val tempSecs: String = if(tempSeconds == 1L) {
            context.getString(R.string.time_seconds, tempSeconds.toString())
        }else {
            context.getString(R.string.time_seconds, tempSeconds.toString())
        }


        if(days < 1L && hours < 1L && minutes < 1L){
            return tempSecs
        }
        // The day and hour parts each end in a space, so the text ends in a space when minutes is
        // 0.
        return tempDays + tempHours + tempMinutes

    }
    companion object {

        fun betweenNowAndInstant(instant: Instant) : TimeInfo
        {
            // The absolute difference gives the same result for past and future instants, and the
            // span is never shorter than 1 second.
            var tempSeconds = Math.abs(Instant.now().epochSecond - instant.epochSecond)
            if(tempSeconds < 1L) tempSeconds=1L
            // For example, 90061 s gives seconds 1, minutes 1501, hours 25 and days 1, and the
            // remainders then make minutes 1 and hours 1.
            val seconds = tempSeconds % 60
            var minutes = tempSeconds / 60
            var hours = minutes / 60
            val days = hours / 24
            minutes %= 60
            hours %= 24
            return TimeInfo(days, hours, minutes, seconds)
        }

        fun ofLastConnected(lastConnected: Instant): TimeInfo
        {
            // There is no absolute value or clamp here, so an instant in the future gives negative
            // parts, because Kotlin's remainder keeps the sign.
            var tempSeconds = Instant.now().epochSecond - lastConnected.epochSecond

            val seconds = tempSeconds % 60
            var minutes = tempSeconds / 60
            var hours = minutes / 60
            val days = hours / 24
            minutes %= 60
            hours %= 24
            return TimeInfo(days, hours, minutes, seconds)
        }
    }

}
