/*
 * Holds the invite-by-email screen state: the bridge, the typed e-mail, and whether the backend
 * reported the user as already connected.
 */
package app.bridge.admin

import com.bravenex.ralsarix.core.dto.ObteLioDto

data class InviteAdminViaEmailState(
    val bridgeDto: ObteLioDto,
    val email: String,
    val isAdminAlreadyInvited: Boolean
) {
    // Printed under the short name State
    override fun toString(): String =
        "State(bridgeDto=$bridgeDto, email=$email, isAdminAlreadyInvited=$isAdminAlreadyInvited)"
}
