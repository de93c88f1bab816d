package app.abus.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The tutorial page of [ProductTutorialContent] in the form Kotlin screens call it (named
 * arguments, inside a column): it composes the page into the caller's column.
 */
@Composable
fun ColumnScope.ProductTutorialContent(
    titleRes: Int,
    product: XLProduct,
    instructionsRes: Int,
    onProceedClicked: () -> Unit,
    onShowTutorialClicked: () -> Unit,
    image: TutorialGraphic.Image,
    onCancelProcessClicked: () -> Unit,
) {
    ProductTutorialContent(
        titleResId = titleRes,
        product = product,
        descriptionResId = instructionsRes,
        onPrimaryClick = onProceedClicked,
        onSecondaryClick = onShowTutorialClicked,
        image = image,
        onNextClick = onCancelProcessClicked,
    ).invoke(this, currentComposer, 0)
}
