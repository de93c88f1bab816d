package app.camera.link

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

/**
 * Conveys the content of the dialog for the current target state.
 */
class AnimatedPanelContent(
    val state: CameraLinkUiState,
    val subtitle: String,
    val confirmContent: () -> Unit,
    val emptyContent: () -> Unit,
    val actionContent: (LinkableLock) -> Unit,
    val loadingContent: () -> Unit,
    val title: String,
    val errorContent: () -> Unit,
    val pendingContent: () -> Unit,
    val listContent: () -> Unit,
    val successContent: () -> Unit
) : Function4<AnimatedContentScope, Callback, Composer, Int, Unit> {

    override fun invoke(
        receiver: AnimatedContentScope,
        target: Callback,
        composer: Composer,
        changed: Int
    ) {
        when (target) {
            // Default state that presents the list of locks the user can choose for assigning to the
            // current camera.
            IdleState -> {
                // Each branch opens its own replaceable group with a distinct key, so Compose
                // replaces the content instead of reusing the previous branch's slots when the
                // target changes.
                composer.startReplaceableGroup(465266459)

                // The idle list shows the subtitle as its header and routes taps on a lock through
                // actionContent.
                LockLinkList(
                    header = subtitle,
                    items = state.links,
                    selectionCallback = actionContent,
                    confirmCallback = confirmContent,
                    emptyContent = emptyContent,
                    loadingContent = loadingContent,
                    composer = composer,
                    currentComposer = 0
                )

                // Each start must be matched by an end on the same path, or the composer's group
                // structure becomes unbalanced.
                composer.endReplaceableGroup()
            }

            AccessoryUiState -> {
                // A different key from the idle branch keeps the two layouts' slots apart.
                composer.startReplaceableGroup(465706163)

                CameraLinkItem(
                    title = title,
                    subtitle = subtitle,
                    successContent = errorContent,
                    loadingContent = pendingContent,
                    content = listContent,
                    composer = composer,
                    currentComposer = 0
                )

                composer.endReplaceableGroup()
            }

            // Shows the state's note, or an empty text if there is none.
            AccessoryDialogCallback -> {
                composer.startReplaceableGroup(466088610)

                CameraLinkFooter(
                    title = title,
                    message = state.note ?: "",
                    successContent = successContent,
                    composer = composer,
                    currentComposer = 0
                )

                composer.endReplaceableGroup()
            }

            // While the locks load (the initial status) no panel is shown.
            CameraLinkLoading -> Unit
        }
    }
}
