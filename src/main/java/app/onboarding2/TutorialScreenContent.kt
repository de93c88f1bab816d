/*
 * Lays out one tutorial page: the page's graphic overlay and description, then spacing, then a
 * do-not-show-again checkbox row.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui4.CheckboxRow
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent

@Composable
fun ColumnScope.TutorialScreenContent(
    page: TutorialPage,
    showHint: Boolean,
    pageIndexState: MutableState<Int>,
    isLastPage: Boolean,
    onFinishClicked: () -> Unit,
    pageList: List<TutorialPage>,
    pageStateHolder: MutableState<Int>,
    currentPageState: MutableIntState,
    selectedPageState: MutableIntState,
) {
    TutorialPageContent(
        page,
        true,
        overlay = {
            TutorialGraphicContent(pageStateHolder, currentPageState, selectedPageState)
        },
    ) {
        TutorialPageDescription(page)
    }
    // The weight spacer takes the leftover height, which pins the checkbox row to the bottom of
    // the column.
    ColumnWeightSpacer()
    ColumnSpacer()
    // Tapping the row advances the shared current page by one. On the last page it calls the
    // finish callback instead, so this handler never moves the index past the final page.
    CheckboxRow(
        text = stringResource(R.string.do_not_show_again),
        onClick = {
            if (isLastPage) {
                onFinishClicked()
            } else {
                currentPageState.intValue += 1
            }
        },
    )
}
