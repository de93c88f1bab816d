/*
 * Renders one tutorial page, chosen by index, inside a full-screen box. The box holds a scrollable
 * screen with the tutorial top bar and page body, and a bottom-centred scroll button that returns
 * the content to the top. One scroll state drives both the content and the button's visibility.
 */
package app.onboarding2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import util.dpToPx
import app.ui4.ScrollableScreen
import app.ui4.rememberThresholdExceeded
import com.bravenex.ralsarix.screen.tutorial.ScrollButton
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import kotlinx.coroutines.launch

@Composable
fun AnimatedContentScope.PageContentLambda(
    pages: List<TutorialPage>,
    showHint: Boolean,
    onClose: () -> Unit,
    isLastPage: Boolean,
    onFinish: () -> Unit,
    currentPageState: MutableIntState,
    index: Int,
) {
    // index must be a valid position in pages.
    val page = pages[index]

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The screen and the button share this state, so the button scrolls exactly the content
        // shown.
        val scroll = rememberScrollState()
        // Visibility of the scroll button depends on the scroll position.
        val thresholdExceeded = rememberThresholdExceeded(scroll, dpToPx(30))

        ScrollableScreen(
            topBar = {
                TutorialTopBar(showHint, onClose)
            },
            scrollState = scroll,
            content = {
                TutorialPageBody(pages, page, isLastPage, onFinish, currentPageState)
            },
        )

        // animateScrollTo suspends, so the click launches it in a scope tied to this composition.
        val scope = rememberCoroutineScope()
        val visible = thresholdExceeded.value
        ScrollButton(
            visible = visible,
            onClick = {
                scope.launch {
                    scroll.animateScrollTo(0)
                }
            },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
