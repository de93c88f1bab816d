/*
 * Holds the bridge admins screen state. loadSharingsCoroutine fills sharings and
 * loadAuthAccessUserCoroutine fills myId, which is null when no account id is stored.
 */
package app.bridge.admin

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto

data class BridgeAdminsState(
    val obteLioDto: ObteLioDto,
    val users: List<RalnoRixUserDto>,
    val sharings: List<BridgeAdminSharing>,
    val myId: AccessUserId?,
    val isRemoving: Boolean,
) {
    // Printed under the short name State
    override fun toString(): String =
        "State(obteLioDto=$obteLioDto, users=$users, sharings=$sharings, myId=$myId, isRemoving=$isRemoving)"
}
