package app.database

import app.input.ActiveMode
import app.input.Permission
import app.input.ShareStatus
import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLUserLevel

/** Maps the backend's enums onto the ones the database and the lock protocol store. */
object LockEnumMapper {

    /** A temporary or unknown permission is a plain user on the lock. */
    fun toUserRole(permission: Permission): XLUserLevel = when (permission) {
        Permission.owner -> XLUserLevel.Owner
        Permission.admin -> XLUserLevel.Admin
        else -> XLUserLevel.User
    }

    /** The level a backend permission gives the user on the lock (the same mapping as [toUserRole]). */
    fun toUserLevel(permission: Permission): XLUserLevel = toUserRole(permission)

    /** A share that is live counts as accepted; a revoked or unknown one as expired (as StateParsers does). */
    fun toShareState(status: ShareStatus): ShareState = when (status) {
        ShareStatus.pending, ShareStatus.reverse_pending -> ShareState.Pending
        ShareStatus.accepted, ShareStatus.live -> ShareState.Accepted
        else -> ShareState.Expired
    }

    /** An unknown mode is None, as MonitoringMode.fromCode does for an unknown code. */
    fun toMonitoringMode(mode: ActiveMode): MonitoringMode = when (mode) {
        ActiveMode.`open` -> MonitoringMode.Open
        ActiveMode.transport -> MonitoringMode.Transport
        ActiveMode.alarm -> MonitoringMode.Alarm
        ActiveMode.tracking -> MonitoringMode.Tracking
        ActiveMode.geofence -> MonitoringMode.Geofence
        else -> MonitoringMode.None
    }
}
