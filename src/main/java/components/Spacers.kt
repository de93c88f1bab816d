package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A gap of [height] between two items of a column (16 dp, the screens' usual gap, by default). */
@Composable
fun ColumnScope.VerticalSpacer(height: Dp = 16.dp) {
    Spacer(Modifier.height(height))
}

/** The same gap as Java-style code calls it: [height] in dp, bit 0 of [mask] leaves it at 16. */
fun VerticalSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
    Widgets.spacer(scope, height, composer, mask)

/** Takes the column's free height, shared by [weight] (1 by default). */
@Composable
fun ColumnScope.WeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}

/** The same spacer as Java-style code calls it: bit 0 of [mask] leaves the weight at 1. */
fun WeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
    Widgets.fillSpacer(scope, weight, composer, mask)

/** The screen's main action button. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui.components.PrimaryButton(text, modifier, enabled, onClick)

/** The small gap between two items of a column: 8 dp. */
@Composable
fun ColumnScope.SmallSpacer() {
    Spacer(Modifier.height(8.dp))
}
