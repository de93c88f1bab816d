/*
 * Reads lock logs two ways: it pages logs from the backend and mirrors them into local storage,
 * and it pulls logs from the lock hardware to upload the new ones. readLogs gets the last read
 * instant from the device record. It reads chunks through lockController until a short chunk
 * arrives or, unless forced, a chunk reaches back past that instant. It then packs the newer logs
 * into 12-byte records, sends them as hex to apiClient and stores the read start time. Both
 * methods turn errors into a logged Result, but rethrow cancellations that are not timeouts.
 */
package app.logs

import app.backend.BackendRepository
import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.SettingsDao
import app.device2.LockComponentBase
import app.ui.screens2.LogEntitySync
import app.ui3.bytesToHex
import com.bravenex.ralsarix.core.dto.LogDto
import com.bravenex.xlockprotocol.dto.XlLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.logs.Version
import java.nio.ByteBuffer
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException

class LogsComponent(
    private val deviceDao: DeviceDao,
    val logDao: SettingsDao,
    private val apiClient: BackendRepository,
) : LockComponentBase(1) {

    /**
     * The raw backend logs are written to logDao through LogEntitySync before they are mapped to
     * LogDto, so the local copy is updated by the time the mapping runs.
     */
    suspend fun loadLogs(offset: Int, limit: Int): Result<List<LogDto>> {
        // Timeouts become failures, other cancellations are rethrown.
        val result: Result<List<LogDto>> = try {
            val logs = apiClient.getLogs(lockId, offset, limit)
            LogEntitySync.syncLogs(logDao, lockId, logs)
            Result.success(logs.map { log -> LogDto.Mapper.fromDb(log) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let {
            Timber.tag("LogsComponent")
            Timber.e(it, "Failed to load logs")
        }
        return result
    }

    suspend fun readLogs(forceReadAll: Boolean): Result<Unit> {
        // Timeouts become failures, other cancellations are rethrown.
        val result: Result<Unit> = try {
            // A missing device record counts as success: nothing is read and no timestamp is
            // stored.
            val lock = deviceDao.loadDevice(lockId) ?: return Result.success(Unit)

            // The start of the read is captured before any chunk is fetched, so logs created while
            // the read runs still fall after the next stored mark.
            val readLogsStartedAt = Instant.now()
            // With no earlier read this is 0, so every log with a positive timestamp passes the
            // later filters and the early stop never fires.
            var lastLogsReadAt = lock.logsReadAt?.toEpochMilli() ?: 0L
            var lastLogsReadAt2 = lock.logsReadAt?.let {
                LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            }

            // Forced reads use bigger chunks.
            val chunkSize: Short = if (forceReadAll) {
                255
            } else {
                150
            }

            val logs = mutableListOf<XlLog>()
            Timber.tag("LogsComponent")
            Timber.i(
                """
                Preparing to read logs from lock
                lastLogsReadAt      ${lock.logsReadAt?.let { "$lastLogsReadAt2 (${it.toEpochMilli()})" }}
                chunkSize           $chunkSize
                forceReadAll        $forceReadAll
            """.trimIndent()
            )

            // The result decides whether chunk timestamps are used as read or shifted by the local
            // zone offset.
            val hasHardwareProtectedLogFix =
                lockController.capabilities().supports(
                    shortArrayOf(20, 21, 22),
                    Version(19),
                )

            var offset = 0
            var lastChunk: List<XlLog>
            do {
                lastChunk = if (hasHardwareProtectedLogFix) {
                    lockController.commandService().setCommandFlags(offset.toShort(), chunkSize.toShort()) as List<XlLog>
                } else {
                    // Shift the timestamps by the local zone offset.
                    (lockController.commandService().setCommandFlags(offset.toShort(), chunkSize.toShort()) as List<XlLog>).map { log ->
                        val zoneOffsetMillis = OffsetDateTime.ofInstant(
                            Instant.ofEpochMilli(log.timestampMillis),
                            ZoneId.systemDefault(),
                        ).offset.totalSeconds * 1000
                        // In a zone at UTC+2 the offset is 7200 s, so 7,200,000 ms is subtracted
                        // from each timestamp.
                        log.copy(timestampMillis = log.timestampMillis - zoneOffsetMillis)
                    }
                }
                logs.addAll(lastChunk)

                // Timestamps at or below 1000 ms are ignored, so zero or unset entries cannot
                // trigger the stop on older logs.
                val oldestLog = logs.minByOrNull { it.timestampMillis }?.takeIf { it.timestampMillis > 1_000L }
                val oldestLogsDate = oldestLog?.let {
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(it.timestampMillis), ZoneId.systemDefault())
                }

                Timber.tag("LogsComponent")
                Timber.i(
                    """
                    Read ${lastChunk.size} logs
                    Oldest log $oldestLogsDate reading until $lastLogsReadAt2
                """.trimIndent()
                )

                // The next request starts right after everything collected so far; for example,
                // two full chunks of 150 give offset 300.
                offset = logs.size.toShort().toInt()

                // A short chunk means the lock has no more logs. For example, asking for 150 and
                // getting 90 ends the loop.
                if (lastChunk.size < chunkSize) {
                    Timber.tag("LogsComponent")
                    Timber.i("Read less logs than chunkSize (${chunkSize.toShort()}), stopping")
                    break
                }
                // An incremental read stops once the collected logs reach back before the last
                // read. A forced read ignores this rule and continues until a short chunk arrives.
                if (oldestLog != null && oldestLog.timestampMillis < lastLogsReadAt && !forceReadAll) {
                    Timber.tag("LogsComponent")
                    Timber.i("Oldest log $oldestLogsDate is older than readLogsToTimestamp $lastLogsReadAt2, stopping")
                    break
                }

                // Waits one second before the next chunk is requested.
                delay(1000)
            } while (true)

            // Remove logs that have already been processed because they are too old.
            val unprocessedLogs = logs.filter { it.timestampMillis > lastLogsReadAt }
            val newestLog = logs.maxByOrNull { it.timestampMillis }
            val newestLogDate = newestLog?.let {
                LocalDateTime.ofInstant(Instant.ofEpochMilli(it.timestampMillis), ZoneId.systemDefault())
            }
            Timber.tag("LogsComponent")
            Timber.i(
                """
                Total log count read = ${logs.size}
                Log count after $lastLogsReadAt2 = ${unprocessedLogs.size}
                Newest log $newestLogDate command = ${newestLog?.commandId}
            """.trimIndent()
            )

            // Export logs to backend
            val buffer = ByteBuffer.allocate(unprocessedLogs.size * 12)
            // Each log must serialize to 12 bytes to fit the buffer. If a record is longer, put
            // throws, and the whole read becomes a failure without updating the timestamp.
            unprocessedLogs.filter { it.timestampMillis > lastLogsReadAt }.forEach { log ->
                buffer.put(log.toBytes())
            }
            val logData = buffer.array()

            val hexLogs = logData.bytesToHex()
            // No new logs give an empty string, so the backend call is skipped, but the timestamp
            // is still updated below.
            if (hexLogs.isNotEmpty()) {
                val createdLogCount = apiClient.getLockRevision(lockId, hexLogs)
                Timber.tag("LogsComponent")
                Timber.i("Created log count on backend = $createdLogCount")
            }

            // This is only reached when every step above succeeded. Any failure leaves the old
            // mark, so the next read covers the same range again.
            deviceDao.updateLogsReadAt(lockId, readLogsStartedAt)
            Timber.tag("LogsComponent")
            Timber.i("Updating lastLogsReadAt to ${LocalDateTime.ofInstant(readLogsStartedAt, ZoneId.systemDefault())}")
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Both the timeout case and the general failure case are logged here with their cause.
        result.exceptionOrNull()?.let {
            Timber.tag("LogsComponent")
            Timber.e(it, "Failed to read logs from device")
        }
        return result
    }

    companion object
}
