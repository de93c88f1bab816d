/*
 * Runs a paged tutorial. One int state holds the current page, and the back handler and each
 * page's controls change it. AnimatedContent slides between pages in the direction of the change.
 * The change-batteries screen supplies a fixed page list, pops the navigator on close and moves to
 * the next screen on finish.
 */
@file:JvmName("TutorialScreensKt")

package app.onboarding2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

@Composable
fun ChangeBatteriesScreen(
    batteries: Screen.ChangeCylinderBatteries,
    appNavigator: ScreenNavigator,
) {
    TutorialPages(
        pages = changeBatteriesPages,
        onCloseClicked = {
            appNavigator.dispatchPop(null)
        },
        onFinishClicked = {
            appNavigator.navigateTo(
                screen = batteries.nextScreen,
            )
        }
    )
}

@Composable
fun TutorialPages(
    pages: List<TutorialPage>,
    onCloseClicked: () -> Unit,
    onFinishClicked: () -> Unit,
) {
    val currentPageState = remember {
        mutableIntStateOf(0)
    }
    // Page of the previous composition, used to pick the slide direction.
    val previousPage = remember {
        Ref<Int>()
    }
    // Compares the current page with the page seen in the previous composition: 2 to 3 counts as
    // forward, 3 to 2 does not. Ref is a plain holder, so writing to it does not trigger
    // recomposition.
    val goingForward = (previousPage.value ?: 0) < currentPageState.intValue
    previousPage.value = currentPageState.intValue
    // pages must be non-empty: with none, no index counts as last and page 0 cannot be read.
    val isLastPage = currentPageState.intValue == pages.size - 1
    val isFirstPage = currentPageState.intValue == 0

    // Back on the first page closes the tutorial. On any other page it steps back one page, which
    // shows as a backward slide.
    BackHandler {
        if (isFirstPage) {
            onCloseClicked()
        } else {
            currentPageState.intValue -= 1
        }
    }

    AnimatedContent(
        targetState = currentPageState.intValue,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = {
            if (goingForward) {
                // Going forward, the new page enters from the right edge and the old page leaves
                // to the left. The other branch mirrors this.
                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
            } else {
                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
            }
        },
        label = "currentPage",
    ) { index ->
        PageContentLambda(
            pages = pages,
            showHint = isFirstPage,
            onClose = onCloseClicked,
            isLastPage = isLastPage,
            onFinish = onFinishClicked,
            currentPageState = currentPageState,
            index = index,
        )
    }
}

/** The seven pages of the change-batteries tutorial (TutorialPages.PAGES, the list this package holds). */
@Suppress("UNCHECKED_CAST")
private val changeBatteriesPages: List<TutorialPage>
    get() = app.onboarding2.TutorialPages.PAGES as List<TutorialPage>

/** Opens [screen]; with no next screen given, finishing only closes the tutorial. */
private fun ScreenNavigator.navigateTo(screen: Screen?) {
    if (screen != null) navigateTo(screen) else dispatchPop(null)
}
