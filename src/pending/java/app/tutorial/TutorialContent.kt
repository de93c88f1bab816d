/*
 * Lays out the tutorial screen in a full-size box: the dialog wrapper hosts the current step's
 * content, and a scroll hint slides in over the bottom. A remembered holder links the two. The
 * step content receives the holder, and the hint's visibility is computed from the ScrollState it
 * contains, so the hint follows whichever step is on screen.
 */
package app.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.rememberScrollHintVisible
import screens.TutorialDialogs
import state.TutorialLayoutState
import steps.TutorialStepContent

internal class TutorialContent(
    private val state: TutorialLayoutState,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onSkip: () -> Unit,
    private val uiState: TutorialUiState,
    private val onConfirm: () -> Unit,
    private val onEvent: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // Scroll state of the step currently shown, filled in by the step content.
            val scrollState = remember { mutableStateOf<ScrollState?>(null) }
            // onBack goes to the dialog wrapper, while the step callbacks and uiState go to the
            // step content.
            TutorialDialogs(state, onBack, Modifier.fillMaxSize()) {
                TutorialStepContent(scrollState, onNext, onSkip, uiState, onConfirm, onEvent)
            }
            val showScrollHint = rememberScrollHintVisible(scrollState.value, 0).value
            // Declared after the dialogs, so the Box draws it on top. Enter and exit slide by the
            // hint's full height, paired with fades.
            AnimatedVisibility(
                visible = showScrollHint,
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                enter = fadeIn() + slideInVertically { it },
                exit = fadeOut() + slideOutVertically { it },
                content = TutorialLambda.scrollHintOverlay
            )
        }
    }
}
