package app.backstack

import app.detail.Device
import app.detail.LocalAttachment
import app.detail.ReportType
import app.sync2.ReportRepository

/**
 * [ReportRepository.sendReport] under the argument names the feedback screen passes (a free-text
 * report with the user's optional reply address): the same upload, argument for argument.
 */
suspend fun ReportRepository.sendReport(
    reportType: ReportType,
    selectedHazards: List<Device>,
    additionalText: String,
    imageBreakUrls: List<LocalAttachment>,
    optionalEmail: String?,
    reportQuality: String?,
    contactPhoneTimes: String?,
    accessName: String,
): Result<Result<Unit>> =
    sendReport(reportType, selectedHazards, additionalText, imageBreakUrls, optionalEmail, reportQuality, contactPhoneTimes, accessName)
