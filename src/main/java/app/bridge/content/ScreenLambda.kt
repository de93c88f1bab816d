/*
 * Builds the admin list's body as a plain lambda of (column scope, composer, changed flags), which
 * its invoke fills by handing the composer to Widgets.show with a Compose block. Each call reads
 * the users, sharings, myId and isRemoving from the state it was built with, so a new state object
 * needs a new instance. The scope and changed flags are not read. The five callbacks go unchanged
 * to the rows and buttons.
 */
package app.bridge.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.bridge.admin.BridgeAdminsState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import components.Widgets

/**
 * The bridge's admins (app.ui3.BridgeAdminScreenKt.BridgeAdminContent): one row per admin (the
 * signed-in one without a remove button), one per pending invitation with its revoke button, the
 * button that invites a new admin and the one that removes the signed-in user's own access.
 */
class ScreenLambda(
    private val state: BridgeAdminsState,
    private val onAddNewBridgeAdmin: () -> Unit,
    private val onDelete: () -> Unit,
    private val onRevokeRights: (RalnoRixUserDto) -> Unit,
    private val onRevokeInvitation: (BridgeAdminSharing) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        for (user in state.users) {
            // Only the row whose id equals state.myId drops its remove button.
            val isMe = user.id == state.myId
            // The name joins the non-null first and last names with a space: first "Ana" and last
            // null gives "Ana", and both null gives an empty text.
            ListItem(
                headlineContent = { Text(listOfNotNull(user.firstName, user.lastName).joinToString(" ")) },
                supportingContent = { Text(user.level.name) },
                trailingContent = {
                    if (!isMe) {
                        // Disabled while state.isRemoving; the click lambda captures this
                        // iteration's user.
                        IconButton(onClick = { onRevokeRights(user) }, enabled = !state.isRemoving) {
                            Icon(painterResource(R.drawable.mat_close_24), contentDescription = stringResource(R.string.cancel))
                        }
                    }
                },
            )
        }
        for (sharing in state.sharings) {
            ListItem(
                headlineContent = { Text(sharing.username) },
                supportingContent = { Text(sharing.state.toString()) },
                trailingContent = {
                    IconButton(onClick = { onRevokeInvitation(sharing) }, enabled = !state.isRemoving) {
                        Icon(painterResource(R.drawable.mat_close_24), contentDescription = stringResource(R.string.cancel))
                    }
                },
            )
        }
        // The invite button takes no enabled flag, so it stays active while isRemoving disables
        // the revoke and delete buttons.
        Button(onClick = onAddNewBridgeAdmin, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.bridge_button_admins_desk)) }
        OutlinedButton(onClick = onDelete, enabled = !state.isRemoving, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.delete_bridge_desc))
        }
    }
}
