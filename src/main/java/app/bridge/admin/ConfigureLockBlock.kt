package app.bridge.admin

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser

/**
 * The add-bridge-admin screen's state: the bridge, the text typed into the search field, the
 * access users that can be invited (those with an e-mail address), and the current user's first
 * name (from the app settings), which the invited screen shows as the inviting contact.
 */
data class ConfigureLockBlock(
    val bridge: ObteLioDto,
    val password: String,
    val existingAccessUsers: List<BasicAccessUser>,
    val myId: String,
) {
    /** The state with the search text replaced (the screen's text field: ScreenCallbacks kind 4). */
    fun copy(query: String): ConfigureLockBlock = copy(password = query)
}
