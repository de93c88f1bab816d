/*
 * Compose UI for choosing which users of the lock get remote access through the bridge.
 * RemoteAccessScreen collects the view model's state and passes it, with the view model's
 * callbacks, to RemoteAccessContent. RemoteAccessContent lays out the user list above a continue
 * bar. The list starts with a header holding a none/all picker only when a lock name is known,
 * then one toggle row per user. Row taps only report the user id back; a switch changes only when
 * a new state arrives.
 */
package app.bridge.wizard

import app.lock.ui3.AvatarContent
import app.lock.ui3.AvatarSize
import app.bridge.wizard.RemoteAccessState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.bravenex.ralsarix.dto.AvatarType
import com.bravenex.ralsarix.core.database.AccessUserId
import app.ui3.HandleBackPress

/**
 * Entry point that ties the screen to AllowRemoteAccessViewModel; all user actions go straight to
 * its methods.
 */
@Composable
fun RemoteAccessScreen(
    viewModel: AllowRemoteAccessViewModel,
) {
    // Each new liveState value recomposes the screen with the latest RemoteAccessState.
    val lockState by viewModel.liveState.collectAsState()

    RemoteAccessContent(
        state = lockState,
        onUserAccessSwitched = viewModel::onUserAccessSwitched,
        onContinueClick = viewModel::onContinueClick,
        onSelectAll = viewModel::onSelectAll,
        onDeselectAll = viewModel::onDeselectAll,
    )

    // Back presses go to the view model's onBackPress.
    HandleBackPress(onBack = { viewModel.onBackPress() })
}

@Composable
fun RemoteAccessContent(
    state: RemoteAccessState,
    onUserAccessSwitched: (AccessUserId) -> Unit,
    onContinueClick: () -> Unit,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
) {
    // Continue is enabled once at least one user has remote access; an empty user list also counts
    // as none, so it stays disabled.
    SurfaceFrame(
        teTopBar = { TopBarTitleOnly(title = LocaleRes.BridgeReplaceTitle) },
        teContent = {
            UsersWithAccess(
                users = state,
                onUserAccessSwitched = onUserAccessSwitched,
                onSelectAll = onSelectAll,
                onDeselectAll = onDeselectAll,
            )
            TransactionProgressBottomBar(
                continueEnabled = state.noneHasRemoteAccess.not(),
                onContinueClick = onContinueClick,
            )
        }
    )
}

@Composable
private fun UsersWithAccess(
    users: RemoteAccessState,
    onUserAccessSwitched: (AccessUserId) -> Unit,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
) {
    LazyColumn {
        // The header with the lock illustration and the none/all picker is added only when the
        // state carries a lock name.
        if(users.lockName != null) {
            item {
                Column {
                    TransactionTouchPad(
                        productBox = { UnlockLabeledLockBox(lockName = users.lockName) },
                        productPad = { UnlockLockKeypad() },
                        lockLabel = { MediumText(text = LocaleRes.UnlockLockLabel) },
                    )
                    Box(Modifier.HorizontalMargins(42.dp)) {
                        // Derives the picker value from the counts: with three users, none with
                        // access gives ZERO, three gives ONE, one gives N. An empty list takes the
                        // first branch and shows ZERO.
                        val selected = when {
                            users.noneHasRemoteAccess -> OptionSet.ZERO
                            users.remoteAccessCount == users.users.size -> OptionSet.ONE
                            else -> OptionSet.N
                        }

                        // Choosing ZERO deselects all users and ONE selects all; any other picker
                        // value does nothing.
                        OptionsPicker(
                            pickerState = selected,
                            modifier = Modifier.ColumnSpacer(),
                            options =  OptionSho4100ViewModelToken(
                                title1 = LocaleRes.None.text.append(": ").append(LocaleRes.RemoteAccessDeselectAll),
                                title2 = LocaleRes.RemoteAccessSelectAll,
                            ),
                            style = OptionColumnLabelTextStyle.HeadlineBase,
                            positiveContentColor = colorScheme.onError,
                            positiveBackgroundColors = doubleArrayOf(colorScheme.error.toDouble()),
                            negativeContentColor = colorScheme.onSecondaryContainer,
                            negativeBackgroundColors = doubleArrayOf(colorScheme.secondaryContainer.toDouble()),
                            alignment = Alignment.CenterStart,
                            onClick = {
                                when (it) {
                                    OptionSet.ZERO -> onDeselectAll()
                                    OptionSet.ONE -> onSelectAll()
                                    else -> Unit
                                }
                            },
                        )
                    }
                }
            }
        }
        // Rows are keyed by the user id value, so each row keeps its own Compose state when the
        // list is reordered or changed.
        items(users.users, key = { it.userId.value }) {
            UserItem(user = it, onClick = onUserAccessSwitched)
        }
    }
}

@Composable
fun UserItem(
    user: RemoteAccessUser,
    onClick: (AccessUserId) -> Unit,
) {
    // The clickable modifier goes through switch with isMe negated, in line with the disabled
    // Switch below for the current user.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 78.dp)
            .height(IntrinsicSize.Min)
            .switch(user.isMe.not()) {
                clickable(onClick = { onClick(user.userId) })
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ColumnSpacer()

        // Small avatar built from the user's initials.
        AvatarContent(AvatarType.USER(user.initials, null), size = AvatarSize.SMALL)

        ColumnSpacer()

        // Label shown in parentheses after the current user's name.
        val isMeLabel = stringResource(2131822020)
        // Keyed on isMe, name and label, so the text is rebuilt only when one of them changes.
        val text = remember(user.isMe, user.displayName, isMeLabel) {
            if (user.isMe) {
                "${user.displayName} ($isMeLabel)"
            } else {
                user.displayName
            }
        }

        Text(
            modifier = Modifier.weight(1f),
            text = text,
        )

        ColumnSpacer()

        // checked follows hasRemoteAccess from state, so toggling only reports the id and the
        // switch moves after the view model publishes new state. It is disabled for the current
        // user, whom LoadAccessUsers always marks as having access.
        Switch(
            checked = user.hasRemoteAccess,
            onCheckedChange = { onClick(user.userId) },
            enabled = user.isMe.not(),
        )

        ColumnSpacer()
    }
}
