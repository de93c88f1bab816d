package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui4.RowSpacer

/** A gap of height dp between two items of a column: the screens' RowSpacer, its height as a plain number. */
@Composable
fun ColumnScope.VerticalSpacer(height: Int) = RowSpacer(height.dp)
