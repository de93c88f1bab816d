/*
 * Renders the lock-code screen with Compose. LanlaVelCodesScreen collects the view model's state
 * on the main dispatcher and passes it to LanlaVelCodesContent, along with the view model's
 * remove, select and add handlers. LanlaVelCodesContent wraps KeyGarageCodesList in an AbusScreen
 * and shares a remembered remove-dialog flag with it. CodeUserRow draws one user; its text,
 * avatar, clickability and trailing control depend on the user's level and on isReadOnly, and its
 * text colour depends on whether a code is set.
 */
package app.lanlavel.setup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import avatar.AvatarSize
import avatar.drawAdminAvatar
import avatar.drawOwnerAvatar
import avatar.drawUserAvatar
import app.lanlavel.setup.KeyGarageCodesList
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.AvatarType
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.dto.UserWithCode
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.xlockprotocol.dto.XLUserLevel
import components.AbusField
import app.lanlavel.setup.AbusScreen
import components.AbusText
import components.ColumnSpacer
import app.ui4.FieldColors
import kotlinx.coroutines.Dispatchers
import ui.theme.Dimensions
import theme.disabledContent

@Composable
fun CodeUserRow(codeUser: UserWithCode, isReadOnly: Boolean, onClick: () -> Unit, onDelete: () -> Unit, hasCodeField: Boolean) {
    // Rows without a code use the theme's disabled colour, which FieldColors applies at the end of
    // the row.
    val content = if (codeUser.code != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.disabledContent
    // The code is masked only for an editable owner: an owner with code "123456" shows "******", a
    // read-only owner or an admin with that code shows "123456", and a user without a code shows
    // the unnamed text.
    val text = if (codeUser.level == XLUserLevel.Owner && !isReadOnly) {
        if (codeUser.code != null) "******" else stringResource(R.string.unnamed)
    } else {
        codeUser.code ?: stringResource(R.string.unnamed)
    }
    // An editable owner row ignores taps; every other row, and every row in read-only mode, calls
    // onClick.
    val modifier = if (codeUser.level != XLUserLevel.Owner || isReadOnly) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }

    AbusField(
        headlineContent = { Text(codeUser.name) },
        modifier = modifier,
        labelContent = { AbusText(text) },
        slotContent = {
            if (isReadOnly) {
                // In read-only mode every user gets the admin avatar, whatever their level.
                drawAdminAvatar(AvatarType.ADMIN(codeUser.initials), AvatarSize.SMALL, Modifier)
            } else {
                // Otherwise the avatar follows the level, and any level other than owner or admin
                // gets the user avatar.
                if (codeUser.level == XLUserLevel.Owner) {
                    drawOwnerAvatar(AvatarType.OWNER(codeUser.initials), AvatarSize.SMALL, Modifier)
                } else if (codeUser.level == XLUserLevel.Admin) {
                    drawAdminAvatar(AvatarType.ADMIN(codeUser.initials), AvatarSize.SMALL, Modifier)
                } else {
                    drawUserAvatar(AvatarType.USER(codeUser.initials), AvatarSize.SMALL, Modifier)
                }
            }
            ColumnSpacer()
        },
        trailingContent = {
            if (codeUser.level != XLUserLevel.Owner || isReadOnly) {
                // The trailing slot stays empty for an editable owner, so the delete control
                // appears only on rows that are also clickable.
                var deleteModifier = Modifier.align(Alignment.CenterVertically)
                if (codeUser.level != XLUserLevel.Owner || isReadOnly) {
                    deleteModifier = deleteModifier.then(
                        Modifier.composed { clickable(enabled = hasCodeField, onClick = onDelete) }
                    )
                }
                // The error-tinted image carrying the delete modifier is shown only when there is
                // a code field and the user has a code; otherwise a plain icon with a 4 dp gap is
                // drawn, and it has no click handler.
                if (hasCodeField && codeUser.code != null) {
                    Image(
                        painter = painterResource(2131231139),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error),
                        contentDescription = stringResource(R.string.send),
                        modifier = deleteModifier
                    )
                } else {
                    Icon(painterResource(2131231079), contentDescription = null, modifier = Modifier)
                    ColumnSpacer(width = 4.dp)
                }
            }
        },
        colors = FieldColors(textColor = content),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing)
    )
}

@Composable
fun LanlaVelCodesScreen(viewModel: LanlaVelCodesViewModel) {
    // Collecting on Dispatchers.Main.immediate applies updates without an extra dispatch when
    // already on the main thread.
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    LanlaVelCodesContent(
        state = state,
        onRemoveUserClicked = viewModel::onRemoveUserClicked,
        onUserClicked = viewModel::onUserClicked,
        onAddNewUserClicked = viewModel::onAddNewUserClicked
    )
}

@Composable
fun LanlaVelCodesContent(
    state: LanlaVelState3,
    onRemoveUserClicked: (LanlaVelCodeUser) -> Unit,
    onUserClicked: (LanlaVelCodeUser) -> Unit,
    onAddNewUserClicked: () -> Unit
) {
    // The flag is remembered across recompositions, and KeyGarageCodesList receives the
    // MutableState itself, so both read and write the same value.
    val showRemoveDialog = remember { mutableStateOf(false) }
    AbusScreen(
        title = stringResource(2131822456),
        buttonText = stringResource(2131820968),
        headerContent = {},
        content = {
            KeyGarageCodesList(state, onUserClicked, onRemoveUserClicked, onAddNewUserClicked, showRemoveDialog)
        }
    )
}
