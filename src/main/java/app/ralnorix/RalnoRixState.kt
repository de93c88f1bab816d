package app.ralnorix

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef

data class RalnoRixState(
    val obteLioDto: ObteLioDto,
    val lockDto: ConnectedLockToBridge,
    val withAccess: List<LockUserBridgeCrossRef>,
    val withoutAccess: List<LockUserBridgeCrossRef>,
    val accountId: AccessUserId?
) {
    /**
     * Prints every field under the name "State" rather than the class name.
     */
    override fun toString(): String =
        "State(obteLioDto=$obteLioDto, lockDto=$lockDto, withAccess=$withAccess, " +
                "withoutAccess=$withoutAccess, accountId=$accountId)"

    /** The signed-in user's access user id, as the bridge remote access flow reads it (FlowMapper kind 4). */
    val accessorId: AccessUserId? get() = accountId
}
