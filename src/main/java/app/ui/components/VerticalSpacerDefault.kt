package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.RowSpacer

/** VerticalSpacer with no height, as the firmware update content calls it: RowSpacer's default gap. */
@Composable
fun ColumnScope.VerticalSpacer() = RowSpacer()
