package app.bridge.reset

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.TopAppBar
import components.Widgets

/*
 * The small slot contents of the bridge details screen (BridgeDetailsComposables): its toolbar,
 * and the count banner's label and action.
 */

/** The bridge details screen's fixed slots. */
internal object BridgeDetailsSingletons {
    /** The screen's top bar. */
    val toolbarContent: @Composable ColumnScope.() -> Unit = { TopAppBar() }
}

/** The count banner's number (nothing for no count). */
class CountLabel(private val count: Int?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        Text(count?.toString() ?: "", style = MaterialTheme.typography.titleMedium)
    }
}

/** The count banner's action ([kind] 0): an arrow button that runs [onClick]. */
class ActionIconContent(private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
