/*
 * Applies a new lock status to session data as a function object, for use wherever a
 * LockSessionData transform is expected.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlock.dto.LockStatus
import java.time.Instant

public class LockStatusUpdater(
    private val status: LockStatus.New,
    private val timestamp: Instant,
    private val kind: Int,
) : (LockSessionData) -> LockSessionData {
    override fun invoke(data: LockSessionData): LockSessionData {
        // Each branch returns a copy with lockStatus and lockStateTimestamp replaced together, so
        // the stored timestamp always matches its status; other fields are kept.
        when (this.kind) {
            0 -> return data.copy(
                lockStatus = status,
                lockStateTimestamp = this.timestamp
            )

            else -> {
                val lockSessionData = data
                return lockSessionData.copy(
                    lockStatus = status,
                    lockStateTimestamp = this.timestamp
                )
            }
        }
    }
}
