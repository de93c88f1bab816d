/*
 * Builds a full-width row panel at least 69 dp tall, with the panel background and theme spacing
 * padding. Its layer alpha follows a remembered animated float that starts at 1.0 and is handed to
 * a launched effect. The row node is emitted by hand: the measure policy and modifier are
 * prepared, the node is created or reused and its setters run. Then three equally weighted
 * children are drawn in the line color: a divider, a filled spacer of height 20 and another
 * divider. The restart scope is registered at the end so the panel can recompose itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AnimatedPanelKt")
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import app.ui4.LayoutNodeCalls as NodeHelper
import app.fling.AnimatedFloat
import app.fling.AnimatedFloatFactory
import androidx.compose.ui.graphics.RectangleShape
import app.ui4.ArrangementCalls as Arrangements
import app.ui4.LayoutNodeCalls as RowLayouts
import app.ui4.RowScopeCalls as RowScopeImpl
import androidx.compose.foundation.layout.heightIn
import app.lock.logs.AnimateToZeroEffect as AnimateToZeroRestartEffect
import app.material.Dividers
import ui.layout.node.ComposeNodeConstants as NodeSetters
import app.panel.AnimatedPanelUpdate
import ui.theme.ColorPalette
import ui.theme.Dimensions as Dimens
import ui.theme.ThemeLocals
import app.ui4.LayoutCalls as Alignments
import androidx.compose.ui.Modifier
import app.ui4.LayoutCalls as ModifierFactory
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

fun animatedColorPanel(modifierCompanion: Modifier.Companion, composer: Composer, flags: Int) {
    composer.startRestartGroup(-1925371343)
    val modifier: Modifier.Companion
    // Skips the whole body when the flag test passes and the composer may skip; no node or
    // remembered value is touched, and the caller's modifier goes to the restart lambda.
    if (((flags or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        modifier = modifierCompanion
    } else {
        // The modifierCompanion argument is kept only on the skip path. A composing pass always
        // builds from Modifier.
        modifier = Modifier
        composer.startReplaceGroup(1849434622)
        // Creates the AnimatedFloat only when this slot is empty, so later passes get the same
        // instance and the animation state survives recomposition.
        var rememberedFloat = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedFloat === empty) {
            rememberedFloat = AnimatedFloatFactory.create(1.0f)
            composer.updateRememberedValue(rememberedFloat)
        }
        val animatedFloat = rememberedFloat as AnimatedFloat
        composer.endReplaceGroup()
        composer.startReplaceGroup(849048975)
        composer.startReplaceGroup(5004770)
        // The effect is rebuilt only when a different AnimatedFloat instance arrives or the slot
        // is empty, so ordinary recompositions keep the same effect object.
        val changed = composer.changedInstance(animatedFloat)
        var rememberedEffect = composer.rememberedValue()
        if (changed || rememberedEffect === empty) {
            rememberedEffect = AnimateToZeroRestartEffect(animatedFloat, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val restartEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        LayoutModifierCalls.launchedEffect(composer, null, restartEffect)
        composer.endReplaceGroup()
        val sizedModifier = modifier.fillMaxWidth(1.0f).heightIn(min = 69.dp)
        val panelBackground = ColorPalette.panelBackground
        val shape = RectangleShape
        val backgroundModifier = LayoutModifierCalls.background(sizedModifier, panelBackground, shape)
        val dimensLocal = ThemeLocals.localDimens
        // The layer alpha comes from the animated float's current value, which starts at 1.0.
        val panelModifier = AlphaModifiers.withLayerAlpha(
            LayoutModifierCalls.padding(backgroundModifier, (composer.consume(dimensLocal) as Dimens).spacing, 0.0f, 2),
            (animatedFloat.value as Number).toFloat()
        )
        val verticalAlignment = Alignments.centerVertically
        val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierFactory.materialize(panelModifier, composer)
        val nodeFactory = NodeSetters.nodeFactory
        // A node is created only while inserting; on recomposition the existing node is reused and
        // the setters below update it in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, NodeSetters.setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, which avoids a redundant set on each recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, NodeSetters.setModifier)
        val rowScope = RowScopeImpl.instance
        val lineColor = ColorPalette.lineColor
        // All three children have weight 1, so they split the row width equally. With 300 px left
        // for children, each gets 100 px, and each side divider gives up its spacing padding
        // inside that share.
        Dividers.horizontalDivider(
            with(rowScope) { LayoutModifierCalls.padding(modifier, 0.0f, 0.0f, (composer.consume(dimensLocal) as Dimens).spacing, 0.0f, 11).weight(1.0f) },
            0.0f, lineColor, composer, 0
        )
        LayoutModifierCalls.spacer(LayoutModifierCalls.background(with(rowScope) { LayoutModifierCalls.height(modifier, 20f).weight(1.0f) }, lineColor, shape), composer)
        Dividers.horizontalDivider(
            with(rowScope) { modifier.padding(start = (composer.consume(dimensLocal) as Dimens).spacing).weight(1.0f) },
            0.0f, lineColor, composer, 0
        )
        composer.endNode()
    }
    // endRestartGroup returns null when nothing in this group needs a restart scope; otherwise the
    // scope gets an AnimatedPanelUpdate built from the modifier and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AnimatedPanelUpdate(modifier, flags, 12))
    }
}
