/*
 * Draws a horizontal row that holds the given text in upper case as a bold, centered label,
 * followed by a row spacer, a 100 by 2 dp divider box and a second row spacer. The row is emitted
 * as a layout node directly. Its measure policy, composition locals, key hash and modifier are set
 * on the node before the children are composed. The function sits in a restart group and registers
 * ComposeEntryLambda with its arguments to rerun it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.Composer
import app.lock.ui3.ComposeEntryLambda
import app.ui4.LayoutNodeCalls
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.text.font.FontWeight
import ui.layout.node.ComposeNodeConstants as NodeSetters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import ui.material.TextComposables
import ui.theme.ColorPalette
import app.ui4.CommonComposables
import java.util.Locale

object LocalizedText {
    const val ZERO = 0

    @JvmStatic
    fun LocalizedTextView(text: String, modifier: Modifier, fontSize: Long, composer: Composer, changed: Int) {
        var size = fontSize
        composer.startRestartGroup(245768914)
        // fontSize is not compared. Because 0x180 is always set, its field always contributes 128
        // under the 0x93 mask, so skipping depends only on text, modifier and bit 0.
        if (((changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or 0x180) and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label size used below, and passed on to the restart block, comes from this value
            // rather than from the fontSize argument.
            size = TextUnits.sp(25)
            val alignment = Alignment.CenterVertically
            val measurePolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Emits the row node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            // A node is created from the factory on first insertion; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            LayoutNodeCalls.update(composer, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written on insertion, or whenever the remembered slot differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutNodeCalls.update(composer, materialized, NodeSetters.setModifier)
            val rowScope = RowScopeInstance
            // Locale.ROOT keeps the upper-casing independent of the device language, so "title"
            // becomes "TITLE" even under a Turkish locale.
            val upperCased = text.uppercase(Locale.ROOT)
            TextComposables.label(upperCased, null, ColorPalette.labelColor, size, FontWeight.Bold, 0L, TextAlign.Center, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120,
                    120274)
            CommonComposables.RowSpacer(rowScope, 25f, composer, 0)
            LayoutModifierCalls.box(Modifier.size(100.dp, 2.dp).background(
                    ColorPalette.dividerColor, RectangleShape), composer, 0)
            CommonComposables.RowSpacer(rowScope, 0.0f, composer, 1)
            // endNode closes the node opened by startReusableNode, so every child above must be
            // emitted between these two calls.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer, _ -> ComposeEntryLambda(text, modifier, size, changed).invoke(restartComposer, 0) }
        }
    }
}
