/*
 * Builds the tutorial UI in Compose: a horizontal pager of pages sits above a bottom bar that
 * holds a page indicator and a button. The file also has an animated OK button and a call-form
 * entry that renders a single page. GenericTutorialScreen passes a screen's pages into
 * TutorialPager and maps the button to finishing that screen. TutorialPager owns the pager state
 * and one scroll state per page. The current page's scroll sets the bottom bar's divider, and the
 * same pager state drives the indicator and the last-page check in TutorialBottomBar.
 */
package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bravenex.ralsarix.navigation.Screen
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPagerIndicator
import app.ui4.StyledText as BodyText
import app.ui4.ColumnSpacer
import app.ui4.ColumnHalfSpacer as TitleSpacer
import app.ui4.HeadlineWithSubtitle as TutorialTitle
import app.ui4.rememberScrollFraction
import app.navigation.ScreenNavigator
import theme.AppTheme
import ui.theme.ColorPalette
import ui.theme.LocalInsets
import app.ui4.FullscreenImageDialog
import app.ui4.rememberThreshold

/**
 * Shows a full-width OK button that fades in while sliding up from one full height below itself,
 * and leaves the same way downward when visible turns false.
 */
@Composable
fun AnimatedActionButton(
    visible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
    ) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * The finish callback is remembered per navigator and fragment, so the pager gets the same lambda
 * across recompositions until either one changes. Pressing the button finishes this fragment.
 */
@Composable
fun GenericTutorialScreen(
    genericTutorialFragment: Screen.GenericTutorialFragment,
    screenController: ScreenNavigator,
) {
    TutorialPager(
        pages = genericTutorialFragment.pages,
        onFinish = remember(screenController, genericTutorialFragment) {
            { screenController.finish(genericTutorialFragment) }
        },
    )
}

@Composable
fun TutorialBottomBar(
    showDivider: Boolean,
    btnText: String,
    pagerState: PagerState,
    onClick: () -> Unit,
) {
    val pageCount = pagerState.pageCount
    // The indicator appears only when there are two or more pages, and this value is recomputed
    // when pageCount changes.
    val showIndicator = remember(pageCount) { pagerState.pageCount > 1 }
    // True only on the final page, for example current page 2 of 3. Because of derivedStateOf,
    // readers recompose only when this value flips, not on every page change.
    val isLastPage = remember { derivedStateOf { pagerState.currentPage == pagerState.pageCount - 1 } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .navigationBarsPadding(),
    ) {
        // The caller decides whether the divider shows, and TutorialPager bases that on the
        // current page's scroll.
        AnimatedVisibility(visible = showDivider) {
            HorizontalDivider()
        }
        ColumnSpacer(24.dp)
        if (showIndicator) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerState.pageCount,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = MaterialTheme.colorScheme.primary,
                inactiveColor = ColorPalette.inactiveIndicator,
                indicatorWidth = 8.dp,
                indicatorHeight = 8.dp,
                spacing = 8.dp,
                indicatorShape = CircleShape,
            )
        }
        ColumnSpacer(24.dp)
        // Both states render the same button with the same text, so a flip of isLastPage only runs
        // the content transition. The button's onClick fires from any page, not just the last.
        AnimatedContent(
            targetState = isLastPage.value,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center,
            label = "isLastPage",
        ) {
            Button(onClick = onClick) {
                Text(btnText)
            }
        }
        ColumnSpacer()
    }
}

@Composable
fun TutorialPager(
    pages: List<TutorialPage>,
    onFinish: () -> Unit,
) {
    // The pager reads the page-count lambda, so the count follows the current size of pages.
    val pagerState = rememberPagerState { pages.size }
    // One scroll state per page, recreated when the number of pages changes
    val scrollStates = remember(pages.size) { pages.map { ScrollState(0) } }
    val currentScrollState = remember(scrollStates) {
        // getOrElse returns a fresh, unscrolled state when the index is past the list, for example
        // an empty pages list with currentPage 0.
        derivedStateOf { scrollStates.getOrElse(pagerState.currentPage) { ScrollState(0) } }
    }
    // The fraction follows whichever page is current, because the derived state changes along with
    // currentPage.
    val scrollFraction = rememberScrollFraction(currentScrollState.value, rememberThreshold(30))
    AppTheme(null) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height left after the bottom bar, which keeps the
            // bar pinned below it. isActive is true only for the pager's current page.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
                TutorialPageContent(
                    page = pages[index],
                    isActive = pagerState.currentPage == index,
                    modifier = Modifier.verticalScroll(scrollStates[index]),
                    content = {},
                )
            }
            // The divider shows as soon as the scroll fraction rises above zero. The button always
            // calls onFinish, whatever the page.
            TutorialBottomBar(
                showDivider = scrollFraction.value > 0f,
                btnText = stringResource(android.R.string.ok),
                pagerState = pagerState,
                onClick = onFinish,
            )
        }
    }
}

/**
 * One tutorial page in the call form of its Java restart block (app.ui.screens.UpdateContentLambda):
 * the [page] (shown as the current one while [isActive]) in [modifier], then its [body] and the
 * [after] piece (composable lambdas over the page's column). [actionLabel] is the page's button
 * text, which the page's own content shows.
 */
@Suppress("UNUSED_PARAMETER")
fun TutorialPageScreen(
    page: TutorialPage,
    isActive: Boolean,
    modifier: Modifier?,
    actionLabel: String?,
    body: androidx.compose.runtime.internal.ComposableLambda?,
    after: androidx.compose.runtime.internal.ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    mask: Int,
) = components.Widgets.show(composer) {
    // A null modifier falls back to the bare Modifier.
    TutorialPageContent(page = page, isActive = isActive, modifier = modifier ?: Modifier) {
        // The body slot goes in before the after slot, and both sit inside the page's column
        // scope.
        components.Widgets.slot(this, body)
        components.Widgets.slot(this, after)
    }
}
