@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package destinations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.FingerprintUserScreens
import user.ConfigureLockBlockState

/**
 * The restart block of the fingerprint user list (FingerprintUserScreens.UserListContent): it
 * composes the list again with the same arguments and the caller's [changed] flags (plus the forced
 * bit).
 */
class UpdateStateLambda(
    private val state: ConfigureLockBlockState,
    private val query: String,
    private val onNewUserClick: () -> Unit,
    private val onSearchInput: (Any?) -> Any?,
    private val onUserClicked: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FingerprintUserScreens.UserListContent(state, query, onNewUserClick, onSearchInput, onUserClicked, composer, updateChangedFlags(changed or 1))
}
