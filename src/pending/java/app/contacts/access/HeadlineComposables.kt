/*
 * Builds two composable lambdas. The first is a modifier that keeps a remembered drag position
 * and, while it is non-null, scrolls toward its y. The second is a column body that shows a title
 * above grid options, arranged in rows of clickable counter boxes that report the tapped option.
 */
package app.contacts.access

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.model.GridOption
import ui.theme.ThemeLocals
import app.ui3.DeviceTutorialScreens
import app.ui3.annotatedStringResource
import app.ui4.AnnotatedText
import app.ui4.RowSpacer
import app.ui4.WeightedSpacer

/**
 * step is the pixel distance of each scroll step, and itemState supplies the window that
 * scrollToTarget checks the target against.
 */
fun dragAutoScroll(itemState: State<AccessoryUiState>, animator: ScrollAnimator, step: Int): @Composable Modifier.() -> Modifier = {
    val dragPosition = remember { mutableStateOf<Offset?>(null) }
    if (dragPosition.value != null) {
        // The effect is keyed on y, so each new position cancels the running scroll and starts
        // another. A null position removes the effect from composition, which cancels it as well.
        val y = dragPosition.value!!.y
        // Keeps scrolling toward the dragged point until it lies within the item.
        LaunchedEffect(y) { scrollToTarget(itemState, y, animator, step) }
    }
    Modifier.pointerInput(Unit, Y.j_2(4, dragPosition))
}

/**
 * A 24-unit spacer separates the title from the grid. The column takes its padding from the theme
 * local and uses zero padding when that local is null.
 */
fun headlineContent(titleRes: Int, items: List<GridOption>, onItemClick: (GridOption) -> Unit): @Composable ColumnScope.() -> Unit = {
    AnnotatedText(annotatedStringResource(titleRes))
    RowSpacer(24)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(ThemeLocals.LocalShapes.current ?: PaddingValues(0.dp)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        for (row in ed.l_2.u(items) as List<List<GridOption>>) {
            // Each row takes weight 1 in the column and each box takes weight 1 in its row. Rows
            // therefore share the column's height equally, and boxes share their row's width
            // equally.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = androidx.compose.ui.Alignment.Top,
            ) {
                for (option in row) {
                    DeviceTutorialScreens.counterBox(option.number, option.label, Modifier.weight(1f).clickable { onItemClick(option) })
                }
                // Fills the empty cell of a row with an odd number of items.
                if (row.size % 2 != 0) WeightedSpacer()
            }
        }
    }
}
