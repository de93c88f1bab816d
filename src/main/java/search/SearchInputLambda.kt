package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import components.Widgets
import user.ConfigureLockBlockState

/**
 * The fingerprint user list's body ([kind] 9, app.ui3.FingerprintUserScreens.UserListContent): the
 * button that creates a new user, then the lock's users whose name contains [query] (all of them
 * for an empty query); a tapped user goes to [onUserClicked].
 */
@Suppress("UNUSED_PARAMETER")
class SearchInputLambda(
    private val onNewUserClick: () -> Unit,
    private val query: String,
    private val state: ConfigureLockBlockState,
    private val onUserClicked: (LockAccessUserDto) -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        Button(onClick = onNewUserClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.fingerprint_users)) }
        for (user in state.accessUsers) {
            val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
            if (query.isNotEmpty() && !name.contains(query, ignoreCase = true)) continue
            ListItem(headlineContent = { Text(name) }, modifier = Modifier.clickable { onUserClicked(user) })
        }
    }
}
