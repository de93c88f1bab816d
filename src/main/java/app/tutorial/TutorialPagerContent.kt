/*
 * Draws one pager page: it picks the page and its own scroll state by index, flags whether it is
 * the pager's current page, and makes it fill the space and scroll vertically. The variant picks
 * the body, an empty one for 0 and TutorialPageDetails for the page otherwise.
 */
package app.tutorial

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import app.onboarding2.TutorialPageDescription as TutorialPageDetails

internal class TutorialPagerContent(
    private val pages: List<TutorialPage>,
    private val pagerState: PagerState,
    private val animations: List<ScrollState>,
    private val variant: Int
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Both lists are indexed by the same page number, so each needs an entry for every page
        // the pager can show, or the lookup throws.
        when (variant) {
            0 -> {
                TutorialPageContent(
                    pages[page],
                    pagerState.currentPage == page,
                    Modifier.fillMaxSize().verticalScroll(animations[page], true),
                    content = TutorialLambda.emptyPage
                )
            }
            else -> {
                val tutorialPage = pages[page]
                TutorialPageContent(
                    tutorialPage,
                    pagerState.currentPage == page,
                    Modifier.fillMaxSize().verticalScroll(animations[page], true),
                    content = { TutorialPageDetails(tutorialPage) }
                )
            }
        }
    }
}
