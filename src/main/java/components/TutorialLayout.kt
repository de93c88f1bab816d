package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * app.ui.base's TutorialLayout with its slots under the names accessory EnsureAccessoryStateContent
 * gives them: the [topBar], then the [graphic] and the [content], half and half below it.
 */
@Composable
fun TutorialLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    graphic: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = app.ui.base.TutorialLayout(modifier, topContent = topBar, middleContent = graphic, bottomContent = content)
