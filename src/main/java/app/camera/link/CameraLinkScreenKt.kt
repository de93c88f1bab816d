/*
 * Shows the camera-linking screen and the composables its panels are built from. CameraLinkScreen
 * reads the current state from LinkCameraViewModel and hands it, along with the view model's
 * handlers, to LinkScreenContent. LinkScreenContent holds no state of its own and switches between
 * panels with an animation whenever the panel changes. The smaller composables wrap shared pieces
 * such as the camera header, the lock selection list, the info footer and the confirm button in
 * frames. ProductInfoCard draws a single product row with an icon, a title, optional extra content
 * below the title, and a read-only selection indicator.
 */
@file:JvmName("CameraLinkScreenKt")

package app.camera.link

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import app.lock.ui3.productIconRes
import theme.IconTint
import app.ui4.HorizontalSpacer
import app.ui4.ListDivider
import uikit.PaddedBox
import uikit.SmallHorizontalSpacer
import app.ui4.surfaceFrame

/**
 * The camera name and model come from the navigation route, while every other value and every
 * handler comes from the view model.
 */
@Composable
fun CameraLinkScreen(
    link: Screen.CameraLink,
    viewModel: LinkCameraViewModel
) {
    // Reading .value from collectAsState subscribes this composable, so each new state emitted by
    // the view model causes a recomposition.
    val state = viewModel.liveState.collectAsState().value

    // The handlers are passed as function references, so the content below depends only on the
    // state and the callbacks, not on the view model.
    LinkScreenContent(
        state = state,
        cameraName = link.cameraName,
        cameraModel = link.cameraModel,
        onLockClicked = viewModel::onLockClicked,
        onInfoBoxClicked = viewModel::onInfoBoxClicked,
        onSelectAllLocksClicked = viewModel::onSelectAllLocksClicked,
        onDeselectAllLocksClicked = viewModel::onDeselectAllLocksClicked,
        onAddCameraStandaloneClicked = viewModel::onAddCameraStandaloneClicked,
        onLinkLocksClicked = viewModel::onLinkLocksClicked,
        onConfirmLinkCameraClick = viewModel::onConfirmLinkCameraClick,
        onDoneClick = viewModel::onDoneClick,
        onBackToChooseScreen = viewModel::onBackToChooseScreen
    )
}

@Composable
fun LinkScreenContent(
    state: CameraLinkUiState,
    cameraName: String,
    cameraModel: String,
    onLockClicked: (LinkableLock) -> Unit,
    onInfoBoxClicked: () -> Unit,
    onSelectAllLocksClicked: () -> Unit,
    onDeselectAllLocksClicked: () -> Unit,
    onAddCameraStandaloneClicked: () -> Unit,
    onLinkLocksClicked: () -> Unit,
    onConfirmLinkCameraClick: () -> Unit,
    onDoneClick: () -> Unit,
    onBackToChooseScreen: () -> Unit
) {
    // While this composable is shown, a system back press calls onBackToChooseScreen instead of
    // the default back navigation.
    BackHandler { onBackToChooseScreen() }

    // Because contentKey is panelState, the transition animation runs only when the panel changes.
    // Other changes, such as toggling a lock's selection, update the current panel in place.
    // During a transition, the outgoing panel keeps drawing the state it was given.
    AnimatedContent(targetState = state, contentKey = { it.panelState }) { targetState ->
        AnimatedPanelContent(
            state = targetState,
            cameraName = cameraName,
            cameraModel = cameraModel,
            onInfoBoxClicked = onInfoBoxClicked,
            onSelectAllLocksClicked = onSelectAllLocksClicked,
            onDeselectAllLocksClicked = onDeselectAllLocksClicked,
            onLockClicked = onLockClicked,
            onLinkLocksClicked = onLinkLocksClicked,
            onAddCameraStandaloneClicked = onAddCameraStandaloneClicked,
            onConfirmLinkCameraClick = onConfirmLinkCameraClick,
            onDoneClick = onDoneClick
        )
    }
}

@Composable
fun CameraLinkItem(
    cameraName: String,
    cameraModel: String,
    onInfoClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
) {
    // The header slot is left empty, so only the body content appears inside the frame.
    surfaceFrame(header = {}) {
        CameraLinkHeader(
            title = cameraName,
            subtitle = cameraModel,
            onInfoClick = onInfoClick,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick
        )
    }
}

@Composable
fun LockLinkList(
    title: String,
    locks: List<LinkableLock>,
    onSelectAllLocksClicked: () -> Unit,
    onDeselectAllLocksClicked: () -> Unit,
    onLockClicked: (LinkableLock) -> Unit,
    onLinkLocksClicked: () -> Unit
) {
    surfaceFrame(header = {}) {
        // Selection, select-all and deselect-all events are passed straight up, and this list
        // keeps no selection state of its own.
        LockSelectionList(
            title = title,
            locks = locks,
            onSelectAllLocksClicked = onSelectAllLocksClicked,
            onDeselectAllLocksClicked = onDeselectAllLocksClicked,
            onLockClicked = onLockClicked,
            onLinkLocksClicked = onLinkLocksClicked
        )
    }
}

@Composable
fun ConfirmButton(onClicked: () -> Unit) {
    // The body of PaddedBox is empty, so the box holds only the footer's confirm button.
    PaddedBox(footer = { ConfirmLinkButton(onClick = onClicked) }) {
    }
}

@Composable
fun CameraLinkFooter(
    title: String,
    info: String,
    onClick: () -> Unit
) {
    surfaceFrame(header = {}) {
        CameraLinkInfo(
            title = title,
            info = info,
            onClick = onClick
        )
    }
}

/**
 * The modifier parameter is applied to the inner Row, not the outer Column, so the divider below
 * always spans the full width.
 */
@Composable
fun ProductInfoCard(
    title: String,
    product: XLProduct,
    connected: Boolean,
    modifier: Modifier,
    trailingComposable: @Composable () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 78.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconRes = productIconRes(product)
            HorizontalSpacer()
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = IconTint
            )
            SmallHorizontalSpacer()
            // weight(1f) gives the text column all the remaining width, which keeps the radio
            // indicator pinned to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium
                )
                // Any trailing content is drawn under the title, inside the same weighted column.
                trailingComposable()
            }
            SmallHorizontalSpacer()
            // Read-only indicator: no click handler
            RadioButton(
                selected = connected,
                onClick = null,
                colors = RadioButtonDefaults.colors()
            )
            HorizontalSpacer()
        }
        // A divider follows every card, so stacked cards are separated without any extra code in
        // the list.
        ListDivider()
    }
}
