@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.AccountFormState
import app.ui3.UserProfileScreen

/**
 * The restart block of the profile edit's card (UserProfileScreen.AccountCard): it composes the
 * card again with the same arguments and the caller's [changed] flags (plus the forced bit).
 */
class AccountCardUpdater(
    private val formState: AccountFormState,
    private val onTextChanged: (Any?, Any?) -> Any?,
    private val showBirthdayDialog: () -> Unit,
    private val onBirthdayClicked: () -> Unit,
    private val saveChanges: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UserProfileScreen.AccountCard(
        formState, onTextChanged, showBirthdayDialog, onBirthdayClicked, saveChanges, composer, updateChangedFlags(changed or 1),
    )
}
