/*
 * Holds the report form's state: topic, subject, devices, feedback, contact choices and details,
 * local attachments, and the report being viewed, if any.
 */
package app.detail

import com.bravenex.ralsarix.core.dto.ReportDto

data class State(
    val selectedTopic: ReportType?,
    val allDevices: List<Device>,
    val affectedDevices: List<Device>,
    val feedback: String,

    val contactViaEmail: Boolean,
    val contactViaPhone: Boolean,

    val name: String,
    val email: String,
    val phoneNumber: String,
    val preferredTimes: String,
    val attachments: List<LocalAttachment>,

    val existingReport: ReportDto?,

    val selectedSubject: AccessoryUiState?
)
