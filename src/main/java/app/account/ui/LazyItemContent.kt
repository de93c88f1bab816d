/*
 * Draws one collection card of a lazy list from the item scope, the item index, the composer and
 * change flags. It first works out whether scope or index changed. It then either skips the whole
 * group, or reads the CollectionEntity at that index and builds a modifier: a fixed 180 dp height
 * plus either a fixed 152 dp width or half the parent's width with theme spacing on both sides.
 * CollectionEntry draws the card, and its edit callback forwards to onEdit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import com.bravenex.ralsarix.core.database.entity.CollectionEntity

class LazyItemContent(
    val items: List<*>,
    val onEdit: (Any?) -> Any?,
    val isSingle: Boolean,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var bitMask = changed
        // When the caller's flags say nothing about scope (bits 2 and 4 both clear), the composer
        // is asked, adding 4 if scope changed and 2 if not; bits 16 and 32 do the same for index.
        if ((changed and 6) == 0) {
            bitMask = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            bitMask = bitMask or if (composer.changed(index)) 32 else 16
        }
        // Skipping is possible only when the masked value is 146: bit 1 clear, bits 2 and 16 set,
        // and bit 128 given by the caller. Example: changed 0 with nothing changed gives 18, and
        // 18 and 147 is 18, not 146, so the body runs; changed 128 gives 146, so the composer may
        // skip.
        if (composer.shouldExecute((bitMask and 147) != 146, bitMask and 1)) {
            val entity = items[index] as CollectionEntity
            // Every startReplaceGroup must be matched by one endReplaceGroup in nesting order, and
            // each index branch below opens a group that is closed right after its if.
            composer.startReplaceGroup(159931858)
            val modifier = Modifier.height(180.dp)
            composer.startReplaceGroup(974997340)
            val layoutModifier = if (isSingle) {
                Modifier.width(152.dp)
            } else {
                val fractionModifier = with(scope) { Modifier.fillParentMaxWidth(0.5f) }
                // The first item gets the full spacing at its start, the others half of it.
                val startSpacing = if (index == 0) {
                    composer.startReplaceGroup(975008299)
                    val insets = composer.consume(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing
                } else {
                    composer.startReplaceGroup(975009055)
                    val insets = composer.consume(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing / 2
                }
                composer.endReplaceGroup()
                // The end spacing mirrors the start. With a spacing of 16 dp, the first card gets
                // 16 dp at its start and 8 dp at its end, and every later card gets 8 dp at its
                // start and 16 dp at its end.
                val endSpacing = if (index == 0) {
                    composer.startReplaceGroup(975012415)
                    val insets = composer.consume(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing / 2
                } else {
                    composer.startReplaceGroup(975014283)
                    val insets = composer.consume(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing
                }
                composer.endReplaceGroup()
                fractionModifier.padding(start = startSpacing, end = endSpacing)
            }
            composer.endReplaceGroup()
            // Height comes first, followed by either the fixed width or the fraction with padding.
            val finalModifier = modifier.then(layoutModifier)
            (@Composable { CollectionEntry(entity, { onEdit(it) }, finalModifier) } as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()
        } else {
            // Skipping jumps past the whole group and keeps the card from the last composition.
            composer.skipToGroupEnd()
        }
    }
}
