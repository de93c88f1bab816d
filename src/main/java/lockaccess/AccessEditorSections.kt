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
        ScreenHint(R.string.not_connected, R.drawable.ic_offline)
    }
    if (pending) {
        ScreenHint(R.string.sharing_dialog_sync_title, R.drawable.ic_info)
    }
}

/** One hint of [StatusHint], inside the screen's padding. */
@Composable
private fun ScreenHint(text: Int, icon: Int) = IconHint(
    text = stringResource(text),
    modifier = Modifier.padding(horizontal = LocalDimensions.current.screenPadding),
    icon = icon,
)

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
            SwitchSection(R.string.txt_admin_rights, R.string.share_access_adminlevel_text, dto.level.isAdmin, onAdminSwitched, enabled)
        }
    }
}

/** The permanent access switch over the access times (AccessTimeSection). */
@Composable
fun PermanentAccessSwitch(
    enabled: Boolean,
    permanentAccess: Boolean,
    onPermanentAccessSwitched: (Boolean) -> Unit
) = SwitchSection(
    R.string.add_access_time, R.string.share_access_grant_permanent_title, permanentAccess, onPermanentAccessSwitched, enabled,
)

/** A section of one switch under its [header], 48dp below what stands above it. */
@Composable
private fun SwitchSection(header: Int, text: Int, checked: Boolean, onSwitched: (Boolean) -> Unit, enabled: Boolean) {
    Spacer(height = 48.dp)
    Header(title = stringResource(header))
    Divider()
    Switch(
        text = stringResource(text),
        checked = checked,
        onSwitched = onSwitched,
        enabled = enabled
    )
}

/** Opens the user's stored fingerprints (the lock's own finger scanner). */
@Composable
fun FingerprintsButton(enabled: Boolean, onClick: () -> Unit) {
    Spacer(height = 48.dp)
    WideButton(R.string.share_access_fingerprints, enabled, onClick)
}

/** A button across the editor's width. */
@Composable
private fun WideButton(text: Int, enabled: Boolean, onClick: () -> Unit) = Button(
    text = stringResource(text),
    modifier = Modifier.fillMaxWidth(),
    enabled = enabled,
    onClick = onClick
)

/** Saving and deleting the shown user, each enabled as the editor's mode allows. */
@Composable
fun SaveDeleteButtons(
    saveEnabled: Boolean,
    deleteEnabled: Boolean,
    onSaveClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Spacer(height = 48.dp)
    WideButton(R.string.save, saveEnabled, onSaveClicked)
    Spacer(height = 8.dp)
    WideButton(R.string.common_delete_capitalized, deleteEnabled, onDeleteClicked)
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
