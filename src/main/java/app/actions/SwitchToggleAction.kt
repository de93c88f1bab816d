package app.actions

import androidx.compose.runtime.MutableIntState

/**
 * The button of a tutorial page (app.backstack.TutorialScreenContent, kind 2): on the last page
 * ([isLastPage]) it runs [onFinish]; on any other page it moves [pageIndex] on to the next of
 * [pages], never past the last one.
 */
class SwitchToggleAction(
    private val isLastPage: Boolean,
    private val onFinish: () -> Unit,
    private val pages: List<*>,
    private val pageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (isLastPage) {
            onFinish()
        } else {
            pageIndex.intValue = minOf(pageIndex.intValue + 1, pages.lastIndex)
        }
    }
}
