package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/** Selectable tiles of abus/ui ScreenContent's two-per-row grid, in explicit-composer form. */
object Tiles {

    /** A card showing [label]; a click runs [onClick]. */
    fun tile(label: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            OutlinedCard(onClick, modifier ?: Modifier) { Text(label, Modifier.fillMaxWidth().padding(16.dp)) }
        }
}
