/*
 * Draws one bridge entry as a row at least 100dp tall. The row holds a leading icon tinted with
 * tint, then a weighted column with the bridge name and, when subtitleState is not blank, a
 * subtitle line, then a trailing neutral icon, with a spacer on each side of each icon. invoke is
 * the body of a column-scoped composable and receives the ColumnScope, the Composer and the
 * changed bits. Each layout node is opened with startReusableNode() and closed with endNode() in
 * strict nesting order: row outside column outside subtitle row. This keeps the same structure in
 * the slot table on every pass. subtitleState.value is read during composition, so a change to it
 * recomposes this body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.res.ComposerPainters
import com.bravenex.ralsarix.core.dto.ObteLioDto
import app.ui4.LayoutNodeCalls
import app.ui4.RowScopeCalls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.MaterialCalls
import androidx.compose.ui.Alignment
import app.database.TextUtils2
import ui.material.bodyStyle
import ui.theme.ColorPalette
import app.ui4.ButtonCalls
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui4.LayoutCalls

/**
 * tint, nameColor and subtitleColor are color values packed into a Long and passed to the icon and
 * text calls. bridge supplies only the name shown in the column.
 */
class BridgeCardContent(
    val tint: Long,
    val bridge: ObteLioDto,
    val nameColor: Long,
    val subtitleState: MutableState<String>,
    val subtitleColor: Long
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear. composer.skipping is consulted
        // only in that case; otherwise the whole row is emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Skipping leaves the row, column and subtitle nodes from the previous pass in place,
            // and nothing below runs on that pass.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // heightIn sets only a minimum, so the row can still grow taller than 100dp to fit its
            // column.
            val rowModifier = modifier.heightIn(min = 100.dp)
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Start
            // Children start at the leading edge and are centred vertically. The subtitle row
            // below reuses the same arrangement and alignment.
            val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = LayoutCalls.materialize(rowModifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // The row, the column and the subtitle row each repeat the same sequence: startReusableNode(), then createNode
            // or useNode depending on inserting, then measure policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                // On the first composition of this slot, inserting is true and nodeFactory builds
                // a fresh node. On later passes, useNode() moves to the node already stored here
                // instead of creating another one.
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes a value into the node only while inserting or when it differs
            // from the value stored last time. Unchanged policies, locals and modifiers therefore
            // cause no node update on recomposition.
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when inserting is set or rememberedValue() differs from rowKeyHash; otherwise
            // it is skipped.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val rowScope = RowScopeCalls.instance
            ButtonCalls.spacer(rowScope, 0.0f, composer, 1)
            // The painter is loaded through the composer from a resource id, and the icon is fixed
            // at 41dp wide.
            MaterialCalls.Icon(ComposerPainters.painter(2131231288, 0, composer), null, modifier.width(41.dp), tint, composer, 432, 0)
            ButtonCalls.spacer(rowScope, 0.0f, composer, 1)
            // Text column taking the remaining width of the row
            val columnModifier = with(rowScope) { modifier.weight(1.0f) }
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = LayoutCalls.materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutNodeCalls.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The shown name is bridge.name after TextUtils2.capitalizeFirst; the raw name is not
            // displayed here.
            val displayName = TextUtils2.capitalizeFirst(bridge.name)
            val typographyLocal = LocalTypography
            // The name style is read from LocalTypography on each pass, so a theme change reaches
            // it. bodyStyle comes from ui.material, while the subtitle below uses Material's
            // bodyMedium.
            val nameStyle = (composer.consume(typographyLocal) as Typography).bodyStyle
            val maxFontSize = 16.sp
            val minFontSize = 12.sp
            // The name is drawn in nameColor with nameStyle. It is given 16sp and 12sp as its two
            // font sizes, together with the value 2.
            ButtonCalls.label(
                displayName, null, nameColor,
                maxFontSize, minFontSize, null, 0L, null, 0L,
                2, nameStyle,
                0, composer, 27648, 384, 20450
            )
            // This replace group wraps only the optional subtitle. When the subtitle turns blank,
            // the group's content, including the subtitle row node, is dropped on the next pass,
            // while the name label before it keeps its slots.
            composer.startReplaceGroup(-641247422)
            // A subtitle made only of spaces, such as "   ", counts as blank and emits no row. Any
            // non-whitespace character, as in " x", shows it.
            if (!subtitleState.value.isBlank()) {
                val subtitlePolicy = LayoutNodeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
                val subtitleKeyHash = composer.compoundKeyHash
                val subtitleLocals = composer.currentCompositionLocalMap
                // Unlike the outer row, the subtitle row uses the plain Modifier, so it has no
                // minimum height and sizes to its text.
                val subtitleMaterialized = LayoutCalls.materialize(modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(subtitlePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(subtitleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != subtitleKeyHash) {
                    LayoutNodeCalls.updateCompositeKeyHash(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(subtitleMaterialized, setModifier)
                // The value is read again here rather than reusing the one tested above; both
                // reads happen in the same composition pass.
                val subtitle = subtitleState.value
                val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                // The subtitle is drawn in subtitleColor with the bodyMedium style of the current
                // typography.
                MaterialCalls.Text(
                    subtitle,
                    null, subtitleColor, 0L, null, 0L,
                    null, 0L, 2, false, 1, 0,
                    null, subtitleStyle,
                    composer, 0, 3120, 55290
                )
                // This must stay inside the branch: the subtitle row's startReusableNode() runs only here, and
                // the code pairs every startReusableNode() with one endNode().
                composer.endNode()
            }
            // Pairs with startReplaceGroup(-641247422) and runs on both paths, whether or not the subtitle row was
            // emitted.
            composer.endReplaceGroup()
            // Matches the column's startReusableNode(); the row's startReusableNode() is matched by the last endNode().
            composer.endNode()
            ButtonCalls.spacer(rowScope, 0.0f, composer, 1)
            // The trailing icon has no modifier and always uses the ColorPalette.iconNeutral tint.
            // The leading icon instead takes tint from the constructor.
            MaterialCalls.Icon(
                ComposerPainters.painter(2131231079, 0, composer),
                null,
                null,
                ColorPalette.iconNeutral,
                composer,
                48,
                4
            )
            ButtonCalls.spacer(rowScope, 0.0f, composer, 1)
            composer.endNode()
        }
    }
}
