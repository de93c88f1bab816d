package app.lanlavel.setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import components.AbusScreenAnimatedTitle

// The pieces of the lock's code list screen (LanlaVelCodesContent): its frame, its list and the
// add action.

/**
 * The screen frame with [title] in its top bar, [headerContent] above [content], and the bottom
 * button [buttonText] when [onButtonClick] is given.
 */
@Composable
fun AbusScreen(
    title: String,
    buttonText: String,
    headerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    onButtonClick: (() -> Unit)? = null,
) = AbusScreenAnimatedTitle(title) {
    headerContent()
    content()
    if (onButtonClick != null) {
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) { Text(buttonText) }
    }
}

/**
 * The users with their codes, each row opening the user's code ([onUserClicked]) or asking to
 * remove it ([showRemoveDialog], then [onRemoveUserClicked]), and the button that adds a user.
 */
@Composable
fun ColumnScope.KeyGarageCodesList(
    state: LanlaVelState3,
    onUserClicked: (LanlaVelCodeUser) -> Unit,
    onRemoveUserClicked: (LanlaVelCodeUser) -> Unit,
    onAddNewUserClicked: () -> Unit,
    showRemoveDialog: MutableState<Boolean>,
) {
    val userToRemove = remember { mutableStateOf<LanlaVelCodeUser?>(null) }
    state.codeUsers.forEach { user ->
        CodeUserRow(
            codeUser = user,
            isReadOnly = false,
            onClick = { onUserClicked(user) },
            onDelete = {
                userToRemove.value = user
                showRemoveDialog.value = true
            },
            hasCodeField = true,
        )
    }
    Button(onClick = onAddNewUserClicked, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(stringResource(2131820968))
    }
    val pending = userToRemove.value
    if (showRemoveDialog.value && pending != null) {
        AlertDialog(
            onDismissRequest = { showRemoveDialog.value = false },
            title = { Text(stringResource(2131822456)) },
            confirmButton = {
                TextButton(onClick = {
                    showRemoveDialog.value = false
                    onRemoveUserClicked(pending)
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showRemoveDialog.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/** The add button of the code list: the setup-code screen for a user who gets access with a new code. */
fun LanlaVelCodesViewModel.onAddNewUserClicked() {
    navigator.navigateTo(
        Screen.LanlaVelSetupCode(
            lockId = state.value.lockDto.id,
            lockName = state.value.lockDto.name,
            LanlaVelSetupCodeViewModel.Scenario.ShareAccess(),
        )
    )
}
