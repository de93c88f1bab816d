package lockaccess

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.ui3.ActionButtons
import theme.LocalDimensions
import androidx.compose.ui.res.stringResource
import widgets.Button
import widgets.Divider
import widgets.Header
import widgets.IconHint
import widgets.Spacer
import widgets.Switch

// The access user editor's sections that LockAccessEditor and AccessTimeSection lay out, built
// from the same widgets as the sections beside them.

/** The hints over the editor: the lock is out of reach, or the user's change still waits for the lock. */
@Composable
fun StatusHint(offline: Boolean, pending: Boolean) {
    if (offline) {
        IconHint(
            text = stringResource(R.string.not_connected),
            modifier = Modifier.padding(horizontal = LocalDimensions.current.screenPadding),
            icon = R.drawable.ic_offline,
        )
    }
    if (pending) {
        IconHint(
            text = stringResource(R.string.sharing_dialog_sync_title),
            modifier = Modifier.padding(horizontal = LocalDimensions.current.screenPadding),
            icon = R.drawable.ic_info,
        )
    }
}

/**
 * The admin rights switch of the shown user: on for an admin level. The owner's level is not
 * changed here, so the switch is not offered for the owner.
 */
@Composable
fun AdminSection(
    visible: Boolean,
    enabled: Boolean,
    dto: LockAccessUserDto,
    onAdminSwitched: (Boolean) -> Unit
) {
    AnimatedVisibility(visible = visible && dto.level != XLUserLevel.Owner, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(height = 48.dp)
            Header(title = stringResource(R.string.txt_admin_rights))
            Divider()
            Switch(
                text = stringResource(R.string.share_access_adminlevel_text),
                checked = dto.level.isAdmin,
                onSwitched = onAdminSwitched,
                enabled = enabled
            )
        }
    }
}

/** The permanent access switch over the access times (AccessTimeSection). */
@Composable
fun PermanentAccessSwitch(
    enabled: Boolean,
    permanentAccess: Boolean,
    onPermanentAccessSwitched: (Boolean) -> Unit
) {
    Spacer(height = 48.dp)
    Header(title = stringResource(R.string.add_access_time))
    Divider()
    Switch(
        text = stringResource(R.string.share_access_grant_permanent_title),
        checked = permanentAccess,
        onSwitched = onPermanentAccessSwitched,
        enabled = enabled
    )
}

/** Opens the user's stored fingerprints (the lock's own finger scanner). */
@Composable
fun FingerprintsButton(enabled: Boolean, onClick: () -> Unit) {
    Spacer(height = 48.dp)
    Button(
        text = stringResource(R.string.share_access_fingerprints),
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        onClick = onClick
    )
}

/** Saving and deleting the shown user, each enabled as the editor's mode allows. */
@Composable
fun SaveDeleteButtons(
    saveEnabled: Boolean,
    deleteEnabled: Boolean,
    onSaveClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Spacer(height = 48.dp)
    Button(
        text = stringResource(R.string.save),
        modifier = Modifier.fillMaxWidth(),
        enabled = saveEnabled,
        onClick = onSaveClicked
    )
    Spacer(height = 8.dp)
    Button(
        text = stringResource(R.string.common_delete_capitalized),
        modifier = Modifier.fillMaxWidth(),
        enabled = deleteEnabled,
        onClick = onDeleteClicked
    )
}

/**
 * An accessory row of AccessMethodsList in the call form it uses: [content] fills the row, and
 * while [editing] a delete button beside it reports the row to [onDelete].
 */
@Composable
operator fun ActionButtons.invoke(editing: Boolean, onDelete: () -> Unit, content: @Composable () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
        AnimatedVisibility(visible = editing) {
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
