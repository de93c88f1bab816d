package ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.ui4.LayoutNodeCalls

/** The arrangements StatusScreenContent's rows and columns use. */
object Arrangements {
    val horizontalStart: Arrangement.Horizontal get() = Arrangement.Start

    val verticalTop: Arrangement.Vertical get() = Arrangement.Top
}

/** The measure policy of a Column node that the caller opens itself. */
object ColumnPolicies {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutNodeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The measure policy of a Row node that the caller opens itself. */
object RowPolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutNodeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** A full-screen column kept clear of the status and navigation bars. */
object InsetModifiers {
    fun applyInsets(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

/** Padding of the given dp on each side. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
