/*
 * Copies an online account into a state object whose type depends on kind: kind 0 updates
 * AppSettings, any other kind updates AccountFormState by setting its original and current
 * account.
 */
package app.settings

import app.account.AccountFormState
import app.validation.ValidationState
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.OnlineAccount

/**
 * Applies [account] to a state object; [kind] selects the state type and the fields that are updated.
 */
class AccountSettingsEdit(
    private val account: OnlineAccount,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The state is cast without a check, so passing a state type that does not match kind throws
     * ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // Kind 1 also empties the three password fields and resets their validation states to
        // DEFAULT.
        1 -> (state as AccountFormState).copy(
            originalAccount = account,
            currentAccount = account,
            // Reset password fields
            oldPassword = "",
            newPassword = "",
            newPasswordRepeat = "",
            oldPasswordState = ValidationState.DEFAULT,
            newPasswordState = ValidationState.DEFAULT,
            newPasswordRepeatState = ValidationState.DEFAULT
        )

        // SettingsRepository.updateAccount uses kind 0 to store the account and its e-mail.
        0 -> (state as AppSettings).copy(
            lastLoggedInUserEmail = account.email,
            onlineAccount = account
        )

        else -> (state as AccountFormState).copy(
            originalAccount = account,
            currentAccount = account
        )
    }
}
