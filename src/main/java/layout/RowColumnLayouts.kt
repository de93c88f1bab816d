package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui4.LayoutNodeCalls

/** The measure policy of an inline Column node, as the Java-style layout code asks for it. */
object RowColumnLayouts {
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    /** [columnMeasurePolicy] under the name the product screens call it. */
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
