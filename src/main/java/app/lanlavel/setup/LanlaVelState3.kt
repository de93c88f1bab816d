/*
 * Immutable screen state for the codes list: the lock, the optional current user, the list of code
 * users, and a loading flag.
 */
package app.lanlavel.setup

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.dto.LanlaVelCodeUser

data class LanlaVelState3(
    val lockDto: LanlaVelDto,
    val currentUser: LanlaVelCodeUser? = null,
    val codeUsers: List<LanlaVelCodeUser> = listOf(),
    val loading: Boolean = false
) {
    override fun toString(): String =
        "State(lockDto=$lockDto, currentUser=$currentUser, codeUsers=$codeUsers, loading=$loading)"
}
