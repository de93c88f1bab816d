package app.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import components.ScrollHint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tutorial page's scroll button (TutorialScreenContent, over the pager's bottom edge): while
 * [visible], the scroll hint's arrow, which runs [onClick] (a [PushDispatcher]).
 */
@Composable
fun ActionButton(visible: Boolean, modifier: Modifier, onClick: () -> Unit) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        IconButton(onClick = onClick) {
            ScrollHint()
        }
    }
}

/**
 * The scroll button's action (kind 0): in [scope], scrolls the page whose scroll state [state]
 * holds down to its end.
 */
class PushDispatcher(
    val scope: CoroutineScope,
    val state: MutableState<ScrollState>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val scrollState = state.value
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}

/** Whether [pagerState] shows its last page (kind 0; the tutorial footer's "got it"). */
class LastPageCheck(val pagerState: PagerState, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = pagerState.currentPage == pagerState.pageCount - 1
}
