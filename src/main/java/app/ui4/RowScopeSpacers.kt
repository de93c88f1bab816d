package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.common.RowSpacer
import app.ui.common.WeightedSpacer

/** [ColumnHalfSpacer] in a row: half the gap of RowSpacer, across the row. */
@Composable
@JvmName("RowHalfGap")
fun RowScope.ColumnHalfSpacer() = RowSpacer(8.dp)

/** [ColumnWeightSpacer] in a row: takes the row's remaining width, so what follows sits at its end. */
@Composable
@JvmName("RowWeightGap")
fun RowScope.ColumnWeightSpacer(weight: Float = 1f) = WeightedSpacer(weight)
