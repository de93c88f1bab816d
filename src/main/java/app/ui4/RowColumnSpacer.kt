package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ColumnSpacer called inside a row (the bridge wizard's list rows keep their icon and text clear
 * of the row's edges with it): the gap between two items of the row, as [RowSpacer].
 */
@Composable
@JvmName("RowColumnSpacer")
fun RowScope.ColumnSpacer(width: Dp = 16.dp) = RowSpacer(width)
