/*
 * Holds a report in a Parcelable form, so it can travel through Android bundles and intents.
 * Mapper builds it from a Report object, and the companion turns a topic and device names into a
 * display title.
 */
package com.bravenex.ralsarix.core.dto

import app.device.Report
import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDto(
    val id: String,
    val createdTimestamp: Instant,
    val topic: String,
    val affectedDevices: List<String>,
    val concern: String,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val preferredTimes: String?,
    val attachments: List<Attachment>,
    val subject: String?,
) : Parcelable {

    object Mapper {
        /**
         * Fields are copied one to one, with three exceptions: affectedLocks fills
         * affectedDevices, attachment entries that are null or have no attachment are dropped, and
         * subject is always left null.
         */
        fun fromGraphql(report: Report) = ReportDto(
            id = report.id,
            createdTimestamp = report.createdAt,
            topic = report.topic,
            affectedDevices = report.affectedLocks,
            concern = report.concern,
            name = report.name,
            email = report.email,
            phoneNumber = report.phoneNumber,
            preferredTimes = report.preferredTimes,
            attachments = report.attachments.mapNotNull { it?.attachment }.map {
                Attachment(
                    name = it.name,
                    url = it.url,
                    mimeType = it.mimeType,
                    sizeInMB = it.sizeInMB
                )
            },
            subject = null
        )
    }

    companion object {
        fun getDisplayTitle(topic: String, selectedDevices: List<String>): String {
            // joinToString uses its default ", " separator, so topic "Battery" with ["Front",
            // "Back"] gives "Battery: Front, Back", while an empty list gives just "Battery".
            val devicesString = if (selectedDevices.isNotEmpty()) {
                selectedDevices.joinToString(prefix = ": ") { it }
            } else {
                ""
            }
            return "$topic$devicesString"
        }

        /** The device names' joinToString transform: each name as it is. */
        fun asCharSequence(it: CharSequence) = it
    }
}
