package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui4.LayoutNodeCalls

// The Column and Row measure policies in the form the inline layouts of this package ask for them,
// with the caller's composer (app.ui4.LayoutNodeCalls).

internal fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

internal fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = LayoutNodeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
