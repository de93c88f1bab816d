package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The full-size, scrollable frame of one animated page (a tutorial page), centred at the top. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
        content()
    }
}

/** Takes [weight] of the column's free height (the column form of RowScope.WeightSpacer). */
@Composable
fun ColumnScope.WeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}
