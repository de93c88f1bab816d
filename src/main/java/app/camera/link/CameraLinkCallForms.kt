package app.camera.link

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/*
 * The camera link panels in the two forms their callers use: AnimatedPanelContent (Java-shaped)
 * calls LockLinkList, CameraLinkItem and CameraLinkFooter with the caller's composer, each of
 * which runs the composable of the same name in that composer; CameraLinkScreen calls
 * AnimatedPanelContent as a composable with the screen's handlers, which builds the panel class.
 */

/** The lock list (IdleState): its two list actions are select all and deselect all, in that order. */
fun LockLinkList(
    header: String,
    items: List<LinkableLock>,
    selectionCallback: (LinkableLock) -> Unit,
    confirmCallback: () -> Unit,
    emptyContent: () -> Unit,
    loadingContent: () -> Unit,
    composer: Composer,
    currentComposer: Int,
) = (@Composable {
    LockLinkList(
        title = header,
        locks = items,
        onSelectAllLocksClicked = emptyContent,
        onDeselectAllLocksClicked = loadingContent,
        onLockClicked = selectionCallback,
        onLinkLocksClicked = confirmCallback,
    )
} as (Composer, Int) -> Unit)(composer, currentComposer)

/** The camera before the link is confirmed (AccessoryUiState): its three actions in order. */
fun CameraLinkItem(
    title: String,
    subtitle: String,
    successContent: () -> Unit,
    loadingContent: () -> Unit,
    content: () -> Unit,
    composer: Composer,
    currentComposer: Int,
) = (@Composable {
    CameraLinkItem(
        cameraName = title,
        cameraModel = subtitle,
        onInfoClick = successContent,
        onDeleteClick = loadingContent,
        onEditClick = content,
    )
} as (Composer, Int) -> Unit)(composer, currentComposer)

/** The closing panel (AccessoryDialogCallback): the note and the done action. */
fun CameraLinkFooter(
    title: String,
    message: String,
    successContent: () -> Unit,
    composer: Composer,
    currentComposer: Int,
) = (@Composable {
    CameraLinkFooter(title = title, info = message, onClick = successContent)
} as (Composer, Int) -> Unit)(composer, currentComposer)

/**
 * The panel of [state] inside the screen's AnimatedContent: the camera's name is the panels'
 * title and its model the subtitle; the handlers go where the panel class passes them on.
 */
@Composable
fun AnimatedContentScope.AnimatedPanelContent(
    state: CameraLinkUiState,
    cameraName: String,
    cameraModel: String,
    onInfoBoxClicked: () -> Unit,
    onSelectAllLocksClicked: () -> Unit,
    onDeselectAllLocksClicked: () -> Unit,
    onLockClicked: (LinkableLock) -> Unit,
    onLinkLocksClicked: () -> Unit,
    onAddCameraStandaloneClicked: () -> Unit,
    onConfirmLinkCameraClick: () -> Unit,
    onDoneClick: () -> Unit,
) = AnimatedPanelContent(
    state = state,
    subtitle = cameraModel,
    confirmContent = onLinkLocksClicked,
    emptyContent = onSelectAllLocksClicked,
    actionContent = onLockClicked,
    loadingContent = onDeselectAllLocksClicked,
    title = cameraName,
    errorContent = onInfoBoxClicked,
    pendingContent = onAddCameraStandaloneClicked,
    listContent = onConfirmLinkCameraClick,
    successContent = onDoneClick,
).invoke(this, state.panelState, currentComposer, 0)
