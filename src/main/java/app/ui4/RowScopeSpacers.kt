package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [ColumnHalfSpacer] in a row: half the gap of RowSpacer, across the row. */
@Composable
@JvmName("RowHalfGap")
fun RowScope.ColumnHalfSpacer() {
    Spacer(Modifier.width(8.dp))
}

/** [ColumnWeightSpacer] in a row: takes the row's remaining width, so what follows sits at its end. */
@Composable
@JvmName("RowWeightGap")
fun RowScope.ColumnWeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}
