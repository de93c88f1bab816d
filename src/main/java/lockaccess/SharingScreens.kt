/*
 * Compose screens for one invited user's share. SharingContent collects the view model's state and
 * owns two dialog flags, while SharingDetail is a stateless renderer that places
 * SharingTitleContent2 under an animated title. Delete and share clicks only raise a flag. The
 * matching dialog's confirm action then calls the view model and lowers the flag, and dismissing
 * only lowers it. Schedule clicks go straight to the view model. The three small title composables
 * draw a string-resource label on a rounded background with the same padding and 14 sp text.
 */
package lockaccess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity

import components.AbusScreenAnimatedTitle

import dialog.DialogAction

import kotlinx.coroutines.launch

import app.ui4.ColorSchemeCalls as AppColors

import widgets.DoubleActionDialog

@Composable
fun SharingEmptyStateTitle() {
    // Its background is a fixed colour literal, while the loading and subtitle variants take
    // theirs from AppColors.
    Text(
        stringResource(R.string.sharing_none_title),
        Modifier.background(Color(0xFF012040), RoundedCornerShape(5)).padding(horizontal = 16.dp, vertical = 4.dp),
        MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp,
    )
}

@Composable
fun SharingLoadingTitle() {
    Text(
        stringResource(R.string.screen_loading),
        Modifier.background(AppColors.surface, RoundedCornerShape(5)).padding(horizontal = 16.dp, vertical = 4.dp),
        MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp,
    )
}

@Composable
fun SharingContent(viewModel: InvitedUserViewModel) {
    // collectAsState recomposes this function on every new state, and both dialogs and
    // SharingDetail read this one snapshot.
    val state by viewModel.stateFlow.collectAsState()
    // remember keeps both flags across recompositions but not after this composable leaves the
    // composition, so an open dialog is then dropped.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showShareDialog by remember { mutableStateOf(false) }
    if (showDeleteDialog) {
        DoubleActionDialog(
            { showDeleteDialog = false },
            stringResource(R.string.sharing_dialog_deleting_title),
            DialogAction(stringResource(R.string.sharing_dialog_deleting_body)) {
                // The view model is called before the flag is lowered, so the deletion runs even
                // though the dialog leaves on the next recomposition.
                viewModel.onDeleteConfirmed()
                showDeleteDialog = false
            },
            DialogAction(stringResource(2131820773)) { showDeleteDialog = false },
        )
    }
    if (showShareDialog) {
        // The context and scope are obtained inside the if, so they belong to the dialog branch
        // and exist only while it is shown.
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        DoubleActionDialog(
            { showShareDialog = false },
            stringResource(R.string.sharing_dialog_sync_title),
            DialogAction(stringResource(R.string.v_info_reports_body)) {
                // The share call is a suspend function, so it is launched in a scope tied to this composition.
                // Its body never suspends (ShareInvitationCoroutine), so it has run before the closed dialog's
                // recomposition cancels that scope. It receives the state value captured in this composition.
                coroutineScope.launch { viewModel.onShareConfirmed(context, state) }
                showShareDialog = false
            },
            DialogAction(stringResource(2131820773)) { showShareDialog = false },
        )
    }
    // The delete and share lambdas only open their dialogs; schedule clicks are bound directly to
    // the view model by function reference.
    SharingDetail(
        state,
        { showDeleteDialog = true },
        viewModel::onScheduleClicked,
        { showShareDialog = true },
    )
}

@Composable
fun SharingDetail(
    state: SharingState,
    onDeleteClicked: () -> Unit,
    onScheduleClicked: (ScheduleEntity) -> Unit,
    onShareClicked: () -> Unit,
) {
    val sharing = state.sharing
    // Email takes priority over the display name. For example, a null email with displayName
    // "Guest" gives the title "Guest", which also feeds the headline inside the content.
    val title = sharing.email ?: sharing.displayName
    AbusScreenAnimatedTitle(
        title,
        actions = { SharingTitleActions(sharing, onShareClicked) },
    ) {
        // sharing is passed both inside state and as the entity argument, so the content reads one
        // share object through two parameters.
        SharingTitleContent2(state, sharing, title, onScheduleClicked, onDeleteClicked)
    }
}

@Composable
fun SharingEmptySubtitle() {
    Text(
        stringResource(R.string.sharing_none_subtitle),
        Modifier.background(AppColors.onSurface, RoundedCornerShape(5)).padding(horizontal = 16.dp, vertical = 4.dp),
        MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp,
    )
}
