package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tutorial.TutorialPageContent as TutorialPageBlocks
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/**
 * Drawn over a tutorial page's graphic: the number of the page shown (currentPageState is
 * zero-based). pageStateHolder and selectedPageState are the screen's other page indices.
 */
@Composable
fun TutorialGraphicContent(
    pageStateHolder: MutableState<Int>,
    currentPageState: MutableIntState,
    selectedPageState: MutableIntState,
) {
    Text(text = "${currentPageState.intValue + 1}", modifier = Modifier.padding(8.dp))
}

/** The page's warning and info blocks, under its body. */
@Composable
fun ColumnScope.TutorialPageDescription(page: TutorialPage) {
    TutorialPageBlocks(page, 0)(this)
}
