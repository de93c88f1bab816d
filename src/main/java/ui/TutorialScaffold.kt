package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A tutorial page without a top bar (the accessory activation's screen, AccessoryComposablesKt):
 * app.ui.base's TutorialLayout with the [graphic] and the [content] sharing the height half and half.
 */
@Composable
fun TutorialScaffold(
    modifier: Modifier = Modifier,
    graphic: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = app.ui.base.TutorialLayout(modifier, topContent = {}, middleContent = graphic, bottomContent = content)
