package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between a list row's edge and its first or last item. */
@Composable
fun RowScope.RowEdgeSpacer() = Spacer(Modifier.width(16.dp))

/** The gap between two items of a list row. */
@Composable
fun RowScope.RowItemSpacer() = Spacer(Modifier.width(12.dp))
