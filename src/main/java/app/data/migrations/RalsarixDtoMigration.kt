package app.data.migrations

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.Instant

/**
 * As a data class, equality, hashCode and copy cover all 25 properties. Only location, the
 * timestamps other than createdAt, firmwareVersion and trackingMode may be null.
 */
data class RalsarixDtoMigration(
    val id: LockId,
    val accountId: AccessUserId,
    val name: String,
    val isCharging: Boolean,
    val isAlarming: Boolean,
    val localAlarm: Boolean,
    val gsmLevel: Int,
    val location: XLLocation?,
    val batteryLevel: Int,
    val status: LockState,
    val lastSyncAt: Instant?,
    val lockTimeSyncedAt: Instant?,
    val lockTime: Instant?,
    val createdAt: Instant,
    val connectedAt: Instant?,
    val disconnectedAt: Instant?,
    val firmwareCheckedAt: Instant?,
    val lowBatteryNotifiedAt: Instant?,
    val keyless: Boolean,
    val keylessThreshold: Int,
    val firmwareVersion: String?,
    val xlUser: LockUser,
    val featuresFlag: Int,
    val trackingMode: XLTrackingMode?,
    val tariff: Tariff,
)
