package invitations

import com.bravenex.ralsarix.core.dto.Invitation

/**
 * The screen that answers an invitation with a message to its sender (ScreenContentLambda arity
 * 19): the [invitation], the [message] typed so far, its error text ([messageError], null while
 * valid) and whether it may be sent.
 */
data class InvitationState(
    val invitation: Invitation,
    val message: String = "",
    val messageError: String? = null,
) {
    val canSend: Boolean get() = messageError == null && message.isNotBlank()
}
