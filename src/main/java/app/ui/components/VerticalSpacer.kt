package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of height dp between two items of a column. */
@Composable
fun ColumnScope.VerticalSpacer(height: Int) {
    Spacer(Modifier.height(height.dp))
}
