package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui4.HorizontalSpacer

/** The gap between a list row's edge and its first or last item. */
@Composable
fun RowScope.RowEdgeSpacer() = HorizontalSpacer(16.dp)

/** The gap between two items of a list row. */
@Composable
fun RowScope.RowItemSpacer() = HorizontalSpacer(12.dp)
