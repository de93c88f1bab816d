@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.ProfileEditViewModel
import app.ui3.UserProfileScreen

/**
 * The restart block of a screen taking its view model, picked by [kind]: it composes the screen
 * again with the caller's [changed] flags (plus the forced bit).
 * - 23: UserProfileScreen.UserProfileContent (the profile edit).
 */
class ScopeUpdateLambda(private val viewModel: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            23 -> UserProfileScreen.UserProfileContent(viewModel as ProfileEditViewModel, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
