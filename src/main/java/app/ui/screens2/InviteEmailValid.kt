package app.ui.screens2

import androidx.compose.runtime.State
import app.validation.Validators

/**
 * Whether the invitation can be sent (InviteScreenKt.InviteSection, [kind] 25, read through
 * derivedStateOf): the typed address in [invitedEmail] is a valid e-mail address.
 */
class InviteEmailValid(private val invitedEmail: State<*>, @Suppress("unused") private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = Validators.isEmailValid(invitedEmail.value as? String ?: "")
}
