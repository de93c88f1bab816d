/*
 * Draws collapsible sections into the caller's composer, each a full-width header row at least 48
 * dp high with a title and an up or down arrow above content that animates in and out.
 * ExpandableSections.Section is controlled: its caller owns the open state and flips it through
 * onToggle. ExpandableSection.section keeps that state itself and toggles it on header taps. In
 * both, content arrives untyped, is cast to a (Composer, Int) function and runs with changed flags
 * of 0.
 */
package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets

/** A section whose header row opens and closes its [content] (a composable lambda of (Composer, Int)). */
object ExpandableSections {
    /**
     * A header tap only calls onToggle; the arrow and content follow the expanded value passed in,
     * so nothing changes until the caller recomposes with a new one.
     */
    fun Section(expanded: Boolean, onToggle: Function0<*>, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().clickable { onToggle() }
                        .padding(horizontal = LocalInsets.current.horizontalPadding).heightIn(min = 48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title comes from a fixed string resource, so every section built here
                    // shows the same header.
                    Text(
                        stringResource(R.string.expandable_header_text_7f1105bb), Modifier.weight(1f),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
                }
                // Any content that is not a two-argument function fails its cast, and it fails
                // only once the section opens.
                AnimatedVisibility(expanded) {
                    (content as (Composer, Int) -> Unit)(currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A section under the header [title] that opens and closes itself, starting open when
 * [initiallyExpanded] (closed when left at its default, bit 2 of [mask]).
 */
object ExpandableSection {
    fun section(
        title: String, modifier: Modifier?, initiallyExpanded: Boolean, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) {
        // When mask is 4, initiallyExpanded was left at its default, so startOpen is false even if
        // true was passed. When mask is 0 and the value is true, the section starts open.
        val startOpen = mask and 4 == 0 && initiallyExpanded
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // rememberSaveable reads startOpen only on first composition, so later changes to
            // initiallyExpanded are ignored; the toggled state also survives recreation.
            var expanded by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(startOpen) }
            Column((modifier ?: Modifier).fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().clickable { expanded = !expanded }
                        .padding(horizontal = LocalInsets.current.horizontalPadding).heightIn(min = 48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
                }
                AnimatedVisibility(expanded) {
                    (content as (Composer, Int) -> Unit)(currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
