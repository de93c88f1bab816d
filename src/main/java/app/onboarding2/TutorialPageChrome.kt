package app.onboarding2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.TextActionButton
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import ui.theme.LocalInsets

/**
 * The bar over a tutorial page: the close button, which calls [onClose], and on the first page
 * ([showHint]) the tutorial's title in front of it.
 */
@Composable
fun TutorialTopBar(showHint: Boolean, onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showHint) {
            Text(
                stringResource(R.string.tutorial_title),
                Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * One page of [pages]: its graphic, title and text, its warning and info blocks, and its button,
 * which moves [currentPageState] on to the next page, or calls [onFinish] on the last one.
 */
@Composable
fun TutorialPageBody(
    pages: List<TutorialPage>,
    page: TutorialPage,
    isLastPage: Boolean,
    onFinish: () -> Unit,
    currentPageState: MutableIntState,
) {
    TutorialPageContent(page, isActive = true, modifier = Modifier.fillMaxWidth()) {
        TutorialPageDescription(page)
        TextActionButton(
            page.btnText.resolveString(),
            Modifier.padding(horizontal = LocalInsets.current.horizontalPadding),
        ) {
            if (isLastPage || currentPageState.intValue >= pages.lastIndex) onFinish() else currentPageState.intValue += 1
        }
    }
}
