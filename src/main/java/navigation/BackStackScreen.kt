package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import backstack.BackStackState

/**
 * Draws [content2] for the back stack's current step, given its key, animated when the step
 * changes. Back presses run [onBackClicked], which goes back a step or leaves the flow on the
 * first one.
 */
@Composable
fun BackStackScreen(
    backStackState: BackStackState,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content2: @Composable (String) -> Unit,
) {
    BackHandler(onBack = onBackClicked)
    AnimatedContent(targetState = backStackState.key, modifier = modifier, label = "BackStackScreen") { key ->
        content2(key)
    }
}
