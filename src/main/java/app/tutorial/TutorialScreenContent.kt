/*
 * Lays out the tutorial screen from state owned by the caller. pagerState picks the headline fed
 * to the top bar and drives the pager and indicator, cylinderState supplies the scroll handed to
 * the top bar, and buttonVisible shows or hides both the action button and the footer's animated
 * content. Implementing Function2 lets the erased invoke take a Composer and run the composable
 * invoke. The footer type is recomputed on each composition from a derived last-page flag and the
 * headline in pageState. AnimatedContent then animates the change between Skip, Activate and
 * GotIt.
 */
package app.tutorial

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import ui.theme.ColorPalette
import app.ui4.RowSpacer
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarOverlay
import app.ui4.TopAppBarHeight
import com.bravenex.ralsarix.dialog.util.Text
import app.tutorial.ActionButton
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import androidx.compose.foundation.ScrollState

/**
 * Tutorial screen: header with the current page's headline, the page pager with an action button,
 * and a footer with the page indicator and the page action.
 */
class TutorialScreenContent(
    val pages: List<TutorialPage>,
    val pagerState: PagerState,
    val cylinderState: MutableState<ScrollState>,
    val buttonVisible: MutableState<Boolean>,
    val actions: List<ScrollState>,
    val pageState: MutableState<TutorialPage>,
    val onFinish: () -> Unit,
    val tutorialState: TutorialState,
    val onActivate: () -> Unit
) : Function2<Any?, Any?, Unit> {
    // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?) =
        (@Composable { this() } as (androidx.compose.runtime.Composer, Int) -> Unit)(p1 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.screenBackground)
                .systemBarsPadding()
        ) {
            // pages is indexed with pagerState.currentPage, so it needs an entry for every page
            // the pager can show. The overlay gets cylinderState's current ScrollState and a
            // threshold of TopAppBarHeight plus 264 dp.
            TopAppBarOverlay(
                ThresholdScrollState(
                    pages[pagerState.currentPage].headline.resolveString(),
                    cylinderState.value,
                    TopAppBarHeight + 264.dp
                )
            )

            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                // Every page is drawn by a new TutorialPagerContent built with variant 0 and the
                // shared actions list. It is invoked with the pager scope and the page index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top,
                    pageContent = { page -> TutorialPagerContent(pages, pagerState, actions, 0)(this, page) }
                )
                // The scope follows this composition, and remember(dispatcher) keeps one
                // PushDispatcher for as long as that scope stays the same.
                val dispatcher = rememberCoroutineScope()
                ActionButton(
                    buttonVisible.value,
                    Modifier.align(Alignment.BottomCenter),
                    remember(dispatcher) { PushDispatcher(dispatcher, cylinderState, 0) }
                )
            }

            // derivedStateOf reruns LastPageCheck when state it reads changes and notifies readers
            // only when the result changes. remember has no keys, so the first pagerState captured
            // is the one checked.
            val isLastPage = remember { derivedStateOf(LastPageCheck(pagerState, 0)) }
            // The last page shows "got it"; a page with the activation headline offers activation
            val footerType = if (isLastPage.value) {
                // The last page wins: it shows GotIt even when its headline would select Activate.
                TutorialFooterType.GotIt
            } else {
                // This reads pageState rather than pages[pagerState.currentPage], so the footer
                // follows whatever page the caller stores there.
                val headline = pageState.value.headline
                if (headline is Text.Resources) {
                    // Only a Text.Resources headline whose resource id equals this constant
                    // selects Activate; any other id, or any other Text kind, falls back to Skip.
                    if (headline.stringResource == 2131820646) {
                        TutorialFooterType.Activate
                    } else {
                        TutorialFooterType.Skip
                    }
                } else {
                    TutorialFooterType.Skip
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .navigationBarsPadding()
            ) {
                // Shares the buttonVisible flag with ActionButton, so both appear and disappear
                // together.
                AnimatedVisibility(
                    visible = buttonVisible.value,
                    content = TutorialLambda.visibleContent
                )
                RowSpacer(24.dp)
                // Pager indicator
                if (pages.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = pages.size,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        activeColor = MaterialTheme.colorScheme.primary,
                        inactiveColor = ColorPalette.inactiveIndicator,
                        indicatorHeight = 8.dp,
                        indicatorWidth = 8.dp,
                        spacing = 8.dp,
                        indicatorShape = CircleShape,
                    )
                }
                RowSpacer(24.dp)
                // Each new footerType animates in and out, and the footer content is built fresh
                // from onFinish, tutorialState and onActivate for the target type.
                AnimatedContent(
                    targetState = footerType,
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                    label = "isLastPage",
                    content = { target -> TutorialFooterContent(onFinish, tutorialState, onActivate)(this, target) }
                )
                RowSpacer()
            }
        }
    }

}
