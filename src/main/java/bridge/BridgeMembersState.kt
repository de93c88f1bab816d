package bridge

import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto

/**
 * The members of a bridge: its [users] and the [sharings] sent to others; [isAdmin] tells
 * whether the viewer, [currentUserId], may remove them.
 */
data class BridgeMembersState(
    val device: BasicDeviceDto,
    val users: List<RalnoRixUserDto>,
    val sharings: List<BridgeAdminSharing>,
    val currentUserId: Any?,
    val isAdmin: Boolean,
)
