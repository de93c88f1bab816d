/*
 * Loads reports from the backend into a state flow and submits new reports with uploaded
 * attachments. sendReport uploads each local attachment file that exists, submits the report with
 * the devices' ids and topic name, then runs refreshReports. The outer Result covers the upload
 * and submit, and the inner one covers only the refresh. Both methods log failures and return
 * them, and they rethrow any cancellation that is not a timeout.
 */
package app.sync2

import app.backend.BackendRepository
import app.detail.Device
import app.detail.LocalAttachment
import app.detail.ReportType
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException

class ReportRepository(val apiClient: BackendRepository) {
    val reports = MutableStateFlow(emptyList<ReportDto>())

    
    @JvmName("refreshReports")
    suspend fun refreshReports(): Result<Unit> {
        // Timeouts become failures, any other cancellation is passed on
        val result: Result<Unit> = try {
            val response = apiClient.fetchReports()
            // The list is replaced only when the fetch succeeds, so after a failure the previous
            // reports stay visible.
            reports.value = response
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { Timber.e(it, "Failed to refresh reports") }
    }

    
    @JvmName("sendReport")
    suspend fun sendReport(
        topic: ReportType,
        serialNumbers: List<Device>,
        feedback: String,
        attachments: List<LocalAttachment>,
        contactEmail: String?,
        contactPhone: String?,
        contactPhoneTimes: String?,
        contactName: String,
    ): Result<Result<Unit>> {
        // Timeouts become failures, any other cancellation is passed on
        val result: Result<Result<Unit>> = try {
            // Files are uploaded one after another on the IO dispatcher; a missing file maps to
            // null and is dropped, so the report is still sent without it.
            val attachmentsFromBackend = attachments.mapNotNull { attachment ->
                withContext(Dispatchers.IO) {
                    val file = File(attachment.filePath)
                    if (!file.exists()) {
                        Timber.w("Tried to upload $attachment, but file is not found")
                        return@withContext null
                    }
                    val attachmentFromBackend = apiClient.uploadPhoto(file)
                    Attachment(
                        attachment.name,
                        attachment.extension,
                        attachmentFromBackend,
                        attachment.sizeInMB
                    )
                }
            }
            val backendDeviceIds = serialNumbers.map { it.id }
            apiClient.submitReport(
                backendDeviceIds, attachmentsFromBackend,
                feedback, contactName, contactEmail, contactPhone, contactPhoneTimes, topic.name
            )
            // A failed refresh does not fail the send: success wrapping a failure means the report
            // was submitted but the list was not reloaded.
            Result.success(refreshReports())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { Timber.e(it, "Failed to send report") }
    }
}
