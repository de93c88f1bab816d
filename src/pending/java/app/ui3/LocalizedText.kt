package app.ui3

import android.content.Context
import android.os.Build
import androidx.compose.runtime.ComposerImpl
import app.fonts.AssetFontLoader
import app.headers.HeaderRecomposer
import app.outline.Outlines
import app.ui.core.Alignments
import app.ui.core.ModifierCompanion
import app.ui.core.ModifierMaterializer
import app.ui.core.UiModifier
import app.ui.font.Cfg
import app.ui.font.FontScaleHelper
import app.ui.font.FontWeights
import app.ui.font.Holder
import app.ui.node.NodeSetters
import app.ui.rows.Arrangements
import app.ui.rows.Boxes
import app.ui.rows.RowColumnLayouts
import app.ui.rows.RowScopeHolder
import app.ui.shapes.BasicShapes
import app.ui.style.TextAlignment
import app.ui.text.Labels
import ui.theme.ColorPalette
import app.ui4.ButtonsKt
import java.util.Locale

object LocalizedText {
    const val ZERO = 0

    @JvmStatic
    fun LocalizedTextView(text: String, modifier: UiModifier, fontSize: Long, composer: ComposerImpl, changed: Int) {
        var size = fontSize
        composer.b0(245768914)
        // The fontSize field is fixed at 0x180, which passes the 0x93 mask as 128. Only the text
        // and modifier fields can block the check.
        if (((changed or (if (composer.h(text)) 4 else 2) or (if (composer.h(modifier)) 32 else 16) or 0x180) and 0x93) == 146 && composer.C()) {
            composer.S()
        } else {
            size = TextSizes.sp(25)
            val alignment = Alignments.rowAlignment
            val measurePolicy = RowColumnLayouts.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val nodeFactory = NodeSetters.nodeFactory
            // Emits the row node and applies its measure policy, locals and modifier.
            composer.d0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.c_2.D(composer, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.O || composer.M() != compositeKeyHash) {
                Outlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materialized, NodeSetters.setModifier)
            val rowScope = RowScopeHolder.instance
            // Locale.ROOT keeps the upper-casing independent of the device language, for example
            // the Turkish dotted i.
            val upperCased = text.uppercase(Locale.ROOT)
            Labels.label(upperCased, null, ColorPalette.labelColor, size, FontWeights.labelWeight, 0L, TextAlignment(3), 0L, 2, false, 2, 0, null, null, composer, 199680, 3120,
                    120274)
            ButtonsKt.RowSpacer(rowScope, 25f, composer, 0)
            Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.q(ModifierCompanion.empty, 100f, 2),
                    ColorPalette.dividerColor, BasicShapes.defaultShape), composer, 0)
            ButtonsKt.RowSpacer(rowScope, 0.0f, composer, 1)
            composer.q(true)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = HeaderRecomposer(text, modifier, size, changed)
        }
    }

    @JvmStatic
    fun createLocaleConfig(context: Context): Cfg {
        // The font-scale adjustment is read only on API 31 and up. Older releases get 0.
        return Cfg(AssetFontLoader(context, 2), Holder(if (Build.VERSION.SDK_INT >= 31) FontScaleHelper.instance.adjustment(context) else 0))
    }
}
