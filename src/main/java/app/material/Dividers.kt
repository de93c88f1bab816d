package app.material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The divider in the form Java-style composables call it (app.ui3.AnimatedPanelKt): material3's
 * HorizontalDivider of [thickness] dp in [color], run in the caller's [composer].
 */
object Dividers {
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int) {
        (@Composable { HorizontalDivider(modifier, thickness.dp, color) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
