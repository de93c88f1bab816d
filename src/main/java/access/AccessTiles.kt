/*
 * Supplies the composable slots of the access overview's two tiles and of the PIN setup header.
 * The icons and subtitles are fixed lambdas. AccessTrailing reads an AccessOverview each time it
 * is invoked and shows either the chosen name or an arrow. PinHeader is content for an animated
 * visibility slot.
 */
package access

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The icons and subtitles of the two tiles of the access overview. */
object AccessTiles {
    /**
     * The icon is decorative, with a null content description, so accessibility services pass over
     * it.
     */
    @JvmField val FirstIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }
    /**
     * The subtitle is looked up from resources while composing, so it follows the current locale.
     */
    @JvmField val FirstSubtitle: @Composable () -> Unit = { Text(stringResource(R.string.share_access_app_usage)) }
    @JvmField val SecondIcon: @Composable () -> Unit = { Icon(Icons.Filled.AccountBox, null) }
    @JvmField val SecondSubtitle: @Composable () -> Unit = { Text(stringResource(R.string.share_access_fingerprints)) }
}

/**
 * The trailing slot of an access tile: kind 0 shows the overview's single selection, kind 1 the
 * selections of the second tile; with nothing selected, an arrow.
 */
class AccessTrailing(private val overview: AccessOverview, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The text to show is worked out before composing, and the inner composable captures it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val chosen = when (kind) {
            0 -> overview.selection
            // For example, ["A", "B"] gives "A, B", while an empty list becomes null so that the
            // arrow shows instead of empty text.
            1 -> overview.selections.takeIf { it.isNotEmpty() }?.joinToString(", ")
            else -> throw IllegalArgumentException("unknown AccessTrailing kind $kind")
        }
        // The composable is cast to the (Composer, Int) form so it can run in the composer this
        // slot was handed.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // A null value means nothing is selected under this tile.
            if (chosen != null) {
                Text(chosen, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
            } else {
                Icon(Icons.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The header of the PIN setup, shown while the window is not compact. */
object PinHeader {
    /**
     * The AnimatedVisibilityScope receiver is not used, so the header only appears and disappears
     * with its parent's animation.
     */
    @JvmField val Content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Lock, null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
        }
    }
}
