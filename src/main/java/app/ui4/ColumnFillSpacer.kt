package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Takes a share of the column's free height (weight 1), as the mount screen puts it between its image and its button. */
@Composable
fun ColumnScope.ColumnFillSpacer() = ColumnWeightSpacer()
