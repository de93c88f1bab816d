/*
 * Static converters between the lock protocol's enums and states and the app's own input enums.
 * They cover user level to permission and back, monitoring mode to active mode and back, lock
 * state to lock status, and share status to share state. Each method is a lookup with no shared
 * state, so they can be called in any order. The two toUserRole overloads run in opposite
 * directions and are told apart only by parameter type.
 */
package app.database;

import app.input.ActiveMode;
import app.input.LockStatus2;
import app.input.Permission;
import app.input.ShareStatus;

import com.bravenex.ralsarix.core.dto.ShareState;
import com.bravenex.xlock.dto.LockState;
import com.bravenex.xlockprotocol.dto.MonitoringMode;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConfigureLockBlock {

    /**
     * Null, or any level other than Owner, Admin or User, yields temp. Going back through
     * toXLUserLevel, temp becomes User, so a round trip does not preserve temp.
     */
    public static final Permission toUserRole(final XLUserLevel lockUserLevel) {
        if (lockUserLevel == null){
            return Permission.temp;
        } else {
            switch (lockUserLevel){
                case Owner:
                    return Permission.owner;
                case Admin:
                    return Permission.admin;
                case User:
                    return Permission.user;
                default:
                    return Permission.temp;
            }
        }
    }

    /**
     * A backend role as a lock user level ({@link #toXLUserLevel}), under the name the device and
     * bridge set-up (DeviceRepository, BridgeUseCase) call it by.
     */
    public static final XLUserLevel toUserRole(final Permission userRole) {
        return toXLUserLevel(userRole);
    }

    /**
     * Null and every role besides owner and admin, temp included, map to User, so no unmapped role
     * is raised to Owner or Admin.
     */
    public static final XLUserLevel toXLUserLevel(final Permission userRole) {
        if (userRole == null){
            return XLUserLevel.User;
        } else {
            switch (userRole){
                case owner:
                    return XLUserLevel.Owner;
                case admin:
                    return XLUserLevel.Admin;
                case user:
                    return XLUserLevel.User;
                default:
                    return XLUserLevel.User;
            }
        }
    }

    /**
     * A null mode throws NullPointerException at the switch. None maps to none, so it survives a
     * round trip through toMonitoringMode.
     */
    public static final ActiveMode toProtocolFeature(final MonitoringMode protocolMode) {
        switch (protocolMode){
            case Open:
                return ActiveMode.open;
            case Alarm:
                return ActiveMode.alarm;
            case Tracking:
                return ActiveMode.tracking;
            case Geofence:
                return ActiveMode.geofence;
            case None:
                return ActiveMode.none;
            default:
                // all remaining modes, Transport included, map to transport
                return ActiveMode.transport;
        }
    }

    /**
     * Compares against each singleton state with equals, in turn; Detached is matched with
     * instanceof instead. Both OpenAndLocked and Locked give locked, and both Open and Detached
     * give open. A null state throws NullPointerException at the first equals call, and a state
     * matching no branch reaches the NoWhenBranchMatchedException.
     */
    public static final LockStatus2 toLockStatus(final LockState state) {
        if (state.equals(LockState.Open.INSTANCE)) {
            return LockStatus2.open;
        } else if (state.equals(LockState.OpenAndLocked.INSTANCE)) {
            return LockStatus2.locked;
        } else if (state.equals(LockState.Unlocked.INSTANCE)) {
            return LockStatus2.unlocked;
        } else if (state.equals(LockState.Locked.INSTANCE)) {
            return LockStatus2.locked;
        } else if (state.equals(LockState.Undefined.INSTANCE)) {
            return LockStatus2.unknown;
        } else if (state instanceof LockState.Detached) {
            return LockStatus2.open;
        }
        throw new NoWhenBranchMatchedException();
    }


    /**
     * Reverses toProtocolFeature for the six app modes. For example, Transport goes to transport
     * and comes back as Transport, and so does any other protocol mode that toProtocolFeature
     * folded into transport. A null mode throws NullPointerException at the switch; any unlisted
     * value throws NoWhenBranchMatchedException.
     */
    public static final MonitoringMode toMonitoringMode(final ActiveMode mode){
        switch (mode) {
            case alarm:
                return MonitoringMode.Alarm;
            case transport:
                return MonitoringMode.Transport;
            case open: return MonitoringMode.Open;
            case tracking: return MonitoringMode.Tracking;
            case geofence: return MonitoringMode.Geofence;
            case none:
                return MonitoringMode.None;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Several statuses collapse: live and accepted both give Accepted, and revoked and
     * reverse_pending both give Completed, so the mapping cannot be inverted. Null throws
     * NullPointerException at the switch; unlisted values throw NoWhenBranchMatchedException.
     */
    public static final ShareState toShareState(final ShareStatus status) {
        switch(status) {
            case live:
                return ShareState.Accepted;
            case accepted:
                return ShareState.Accepted;
            case expired:
                return ShareState.Expired;
            case pending:
                return ShareState.Pending;
            case revoked:
                return ShareState.Completed;
            case reverse_pending:
                return ShareState.Completed;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
