package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.Widgets

/*
 * More spacers of Buttons.kt (beside ExplicitComposerCalls.kt) in the form that code written Java-style calls them: the scope first,
 * then the caller's composer and its flags; bit 0 of `mask` marks the size left at its default
 * (the scope receiver has no bit).
 */

/** RowSpacer in a row: a 16 dp (or [width] dp) horizontal gap. */
fun RowSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) {
    val gap = if (Widgets.isDefault(mask, 0)) 16f else width
    Widgets.show(composer) { Spacer(Modifier.width(gap.dp)) }
}

/** ColumnSpacer: a 24 dp gap (or [height] dp). */
fun ColumnSpacer(scope: ColumnScope, height: Int, composer: Composer, mask: Int) =
    ColumnSpacer(scope, height.dp, composer, mask)

fun ColumnSpacer(scope: ColumnScope, height: Dp, composer: Composer, mask: Int) {
    val gap = if (Widgets.isDefault(mask, 0)) 24.dp else height
    Widgets.show(composer) { Spacer(Modifier.height(gap)) }
}

/**
 * TextButton in the form the lock settings rows call it (LockDetailContent): [onAction] and
 * [isEnabled] by name. [onAction] is not the last parameter, so a trailing lambda still picks
 * the TextButton of Buttons.kt.
 */
@androidx.compose.runtime.Composable
fun TextButton(text: String, onAction: () -> Unit, modifier: Modifier = Modifier, isEnabled: Boolean = true) =
    TextButton(text, modifier, isEnabled, onClick = onAction)

/** RowSpacer called on its scope with the Java-style arguments by name (bit 0 of [mask0]: height left at its default). */
fun ColumnScope.RowSpacer(height: Float, composer: Composer, mask0: Int) {
    val gap = if (Widgets.isDefault(mask0, 0)) 16f else height
    Widgets.show(composer) { Spacer(Modifier.height(gap.dp)) }
}

/** ColumnWeightSpacer called on its scope with the Java-style arguments by name ([weight] 1 by default). */
fun ColumnScope.ColumnWeightSpacer(weight: Float, composer: Composer, mask0: Int) =
    Widgets.fillSpacer(this, weight, composer, mask0)
