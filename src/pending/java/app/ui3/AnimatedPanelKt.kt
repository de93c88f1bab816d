package app.ui3

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.composition.NodeHelper
import app.fling.AnimatedFloat
import app.fling.AnimatedFloatFactory
import app.graphics.Shapes
import app.layout.Arrangements
import app.layout.RowLayouts
import app.layout.RowScopeImpl
import app.layout.Spacers
import app.lock.logs.AnimateToZeroRestartEffect
import app.material.Dividers
import app.node.NodeSetters
import app.panel.AnimatedPanelUpdate
import ui.theme.ColorPalette
import app.theme.Dimens
import ui.theme.ThemeLocals
import app.uicore.Alignments
import app.uicore.ModifierCompanion
import app.uicore.ModifierFactory

/**
 * Draws a full-width row holding a divider, a filled spacer and a second divider. The row's
 * modifier carries an animated value that starts at 1.0f.
 */
fun animatedColorPanel(modifierCompanion: ModifierCompanion, composer: n_2, flags: Int) {
    composer.b0(-1925371343)
    val modifier: ModifierCompanion
    if (((flags or 0x30) and 0x13) == 18 && composer.C()) {
        composer.S()
        modifier = modifierCompanion
    } else {
        // The modifierCompanion argument is kept only on the skip path. A composing pass always
        // builds from ModifierCompanion.
        modifier = ModifierCompanion
        composer.Z(1849434622)
        var rememberedFloat = composer.M()
        val empty = k_2.a
        if (rememberedFloat === empty) {
            rememberedFloat = AnimatedFloatFactory.create(1.0f)
            composer.k0(rememberedFloat)
        }
        val animatedFloat = rememberedFloat as AnimatedFloat
        composer.q(false)
        composer.Z(849048975)
        composer.Z(5004770)
        val changed = composer.j(animatedFloat)
        var rememberedEffect = composer.M()
        // The restart effect is rebuilt only when animatedFloat itself changes.
        if (changed || rememberedEffect === empty) {
            rememberedEffect = AnimateToZeroRestartEffect(animatedFloat, null)
            composer.k0(rememberedEffect)
        }
        val restartEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        composer.q(false)
        c_2.f(composer, null, restartEffect)
        composer.q(false)
        val sizedModifier = d_2.i(d_2.e(modifier, 1.0f), 69, 0.0f, 2)
        val panelBackground = ColorPalette.panelBackground
        val shape = Shapes.rectangle
        val backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, panelBackground, shape)
        val dimensLocal = ThemeLocals.localDimens
        val panelModifier = AnimatedModifiers.withAnimatedValue(
            androidx.compose.foundation.layout.a_2.o(backgroundModifier, (composer.l(dimensLocal) as Dimens).spacing, 0.0f, 2),
            (animatedFloat.currentValue() as Number).toFloat()
        )
        val verticalAlignment = Alignments.centerVertically
        val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.P
        val locals = composer.n()
        val materialized = ModifierFactory.materialize(panelModifier, composer)
        val nodeFactory = NodeSetters.nodeFactory
        composer.d0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.n0()
        }
        c_2.D(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        c_2.D(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only when composer.O is set or the stored value differs, so an
        // unchanged hash is not written again.
        if (composer.O || composer.M() != keyHash) {
            NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        c_2.D(composer, materialized, NodeSetters.setModifier)
        val rowScope = RowScopeImpl.instance
        val lineColor = ColorPalette.lineColor
        // The three children each take weight 1.0f, so each gets a third of the row, for example
        // 100 of a 300-wide row.
        Dividers.horizontalDivider(
            rowScope.weight(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, (composer.l(dimensLocal) as Dimens).spacing, 0.0f, 11), 1.0f),
            0.0f, lineColor, composer, 0
        )
        Spacers.spacer(androidx.compose.foundation.a_2.b(rowScope.weight(d_2.g(modifier, 20), 1.0f), lineColor, shape), composer, 0)
        Dividers.horizontalDivider(
            rowScope.weight(androidx.compose.foundation.layout.a_2.q(modifier, (composer.l(dimensLocal) as Dimens).spacing, 0.0f, 0.0f, 0.0f, 14), 1.0f),
            0.0f, lineColor, composer, 0
        )
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = AnimatedPanelUpdate(modifier, flags, 12)
    }
}
