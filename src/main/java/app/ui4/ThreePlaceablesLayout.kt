/*
 * Places three measured children in one row of the given height, each centred vertically: the
 * first at the left edge, the second centred on constraints.maxWidth and the third flush right.
 * For example, a maxWidth of 300 and a centre width of 100 put the centre child at x 100.
 */
package app.ui4

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class ThreePlaceablesLayout(
    val startPlaceable: Placeable,
    val height: Int,
    val centerPlaceable: Placeable,
    val constraints: Constraints,
    val endPlaceable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            startPlaceable.place(
                x = 0,
                y = (height - startPlaceable.height) / 2
            )

            centerPlaceable.place(
                x = (constraints.maxWidth - centerPlaceable.width) / 2,
                y = (height - centerPlaceable.height) / 2
            )

            endPlaceable.place(
                x = constraints.maxWidth - endPlaceable.width,
                y = (height - endPlaceable.height) / 2
            )
        }
    }
}
