@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.foundation.layout.LayoutWeightElement
import app.lock.logs.AnimateToZeroEffect
import app.mapping.DataMappers
import app.restart.ScrollApi2ACollapsedHelper
import ui.theme.ColorPalette
import ui.theme.Dimensions
import ui.theme.LocalInsets

/**
 * Loading placeholder: a gradient box followed by two columns of bars,
 * drawn with the alpha of a remembered animated value.
 */
fun ProgressContent(changed: Int, composer: androidx.compose.runtime.n_2) {
    // Restart group for this loading panel. Every start call below (b0, Z, d0) is paired with a q,
    // in reverse order.
    composer.b0(-448085282)
    // Bits 0..1 equal to 2 mean the caller reports no change. If the composer can also skip, the
    // previous output is kept and nothing below runs.
    if ((changed and 3) == 2 && composer.C()) {
        composer.S()
    } else {
        composer.Z(1849434622)
        var rememberedValue: Any? = composer.M()
        val companionEmpty = androidx.compose.runtime.k_2.a
        // The k_2.a sentinel marks an empty slot. The animated value is therefore created only on
        // first composition and then reused, so the animation is not reset on recomposition.
        if (rememberedValue === companionEmpty) {
            // The value starts at 1.0, so the placeholder first draws fully opaque.
            rememberedValue = X.d_2.a(1.0f)
            composer.k0(rememberedValue)
        }
        val animatedFloat = rememberedValue as X.c_2
        composer.q(false)
        composer.Z(-1113222422)
        composer.Z(5004770)
        val zChanged = composer.j(animatedFloat)
        var nextSlot: Any? = composer.M()
        // The effect is rebuilt only when the slot is empty or the animated value instance
        // changes. Otherwise it would be replaced on every recomposition.
        if (zChanged || nextSlot === companionEmpty) {
            nextSlot = AnimateToZeroEffect(animatedFloat, null)
            composer.k0(nextSlot)
        }
        val function2 = nextSlot as Function2<*, *, *>
        composer.q(false)
        // Runs the effect built above against the remembered animated value.
        androidx.compose.runtime.c_2.f(composer, null, function2)
        composer.q(false)
        val modifierCompanion = G0.m_2.s
        // Only the top inset of 81 is supplied. Mask 13 (bits 0, 2 and 3) leaves the other three
        // sides at their defaults.
        val modifierM = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
            0.0f,
            81.0f,
            0.0f,
            0.0f,
            13
        )
        val rectangleShape = N0.I_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifierM,
            ColorPalette.containerBackground,
            rectangleShape
        )
        // The alpha is read from the animated value on each composition, so the whole box,
        // gradient and both columns, fades together.
        val affectedAlpha = AlphaModifiers.withLayerAlpha(
            androidx.compose.foundation.layout.a_2.o(
                backgroundModifier,
                (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                0.0f,
                2
            ),
            (animatedFloat.d() as Number).toFloat()
        )
        val alignment0 = G0.c_2.d0
        val rememberBoxMeasurePolicy = e0.i0_2.a(
            e0.j_2.a,
            alignment0,
            composer,
            48
        )
        val compositeKeyHashCode =
            composer.P
        val currentCompositionLocalMap =
            composer.n()
        val moduleInfoModifier =
            G0.a_2.c(
                affectedAlpha,
                composer
            )
        val nodeConstructor =
            f1.j_2.b
        // Opens the node for the outer box. While inserting, a new node is constructed; otherwise
        // the existing node is reused.
        composer.d0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = f1.j_2.f
        androidx.compose.runtime.c_2.D(
            composer,
            rememberBoxMeasurePolicy,
            setMeasurePolicy
        )
        val setCompositionLocalMap = f1.j_2.e
        androidx.compose.runtime.c_2.D(
            composer,
            currentCompositionLocalMap,
            setCompositionLocalMap
        )
        val currentCompositeKeyHashCode =
            f1.j_2.g
        // The key hash is written only for a new node or when it differs from the stored one,
        // which avoids redundant updates.
        if (composer.O || composer.M() != compositeKeyHashCode) {
            W.a_2.u(
                compositeKeyHashCode,
                composer,
                compositeKeyHashCode,
                currentCompositeKeyHashCode
            )
        }
        val moduleInfoModifierSetter =
            f1.j_2.d
        androidx.compose.runtime.c_2.D(
            composer,
            moduleInfoModifier,
            moduleInfoModifierSetter
        )
        val fillElement =
            androidx.compose.foundation.layout.d_2.p(modifierCompanion, 46.0f)
        val placeholderColor = ColorPalette.placeholder
        val color = N0.s_2(placeholderColor)
        val color2 = N0.s_2(
            (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).r
        )
        val list = listOf(
            color,
            color2
        )
        // Horizontal gradient running from the placeholder color to the theme-provided color.
        e0.p_2.a(
            androidx.compose.foundation.a_2.a(
                fillElement,
                DataMappers.createHorizontalBrush(list),
                l0.e_2.a,
                4
            ),
            composer,
            0
        )
        val dimensions = composer.l(
            LocalInsets
        ) as Dimensions
        val moduleInfoModifier2 =
            androidx.compose.foundation.layout.a_2.q(
                modifierCompanion,
                9.0f,
                0.0f,
                dimensions.horizontalPadding,
                0.0f,
                10
            )
        if (!(1.0f > 0.0f)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        // Both columns use weight 1 with fill. They split the remaining width equally; for
        // example, 300 of free space gives 150 each.
        val moduleInfoModifier2Weight =
            moduleInfoModifier2.e(
                LayoutWeightElement(1.0f, true)
            )
        val topArrangement = e0.j_2.c
        val rememberRowMeasurePolicy =
            e0.v_2.a(
                topArrangement,
                G0.c_2.f0,
                composer,
                0
            )
        val compositeKeyHashCode2 =
            composer.P
        val currentCompositionLocalMap2 =
            composer.n()
        val moduleInfoModifier3 =
            G0.a_2.c(
                moduleInfoModifier2Weight,
                composer
            )
        composer.d0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(
            composer,
            rememberRowMeasurePolicy,
            setMeasurePolicy
        )
        androidx.compose.runtime.c_2.D(
            composer,
            currentCompositionLocalMap2,
            setCompositionLocalMap
        )
        if (composer.O || composer.M() != compositeKeyHashCode2) {
            W.a_2.u(
                compositeKeyHashCode2,
                composer,
                compositeKeyHashCode2,
                currentCompositeKeyHashCode
            )
        }
        androidx.compose.runtime.c_2.D(
            composer,
            moduleInfoModifier3,
            moduleInfoModifierSetter
        )
        // First column: a 64×8 bar, a 4 spacer, then a 108×12 bar.
        val modifierQ =
            androidx.compose.foundation.layout.d_2.q(
                modifierCompanion,
                64.0f,
                8.0f
            )
        e0.p_2.a(
            androidx.compose.foundation.a_2.b(
                modifierQ,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        e0.c_2.d(
            androidx.compose.foundation.layout.d_2.g(
                modifierCompanion,
                4.0f
            ),
            composer
        )
        val modifierQ2 =
            androidx.compose.foundation.layout.d_2.q(
                modifierCompanion,
                108.0f,
                12.0f
            )
        e0.p_2.a(
            androidx.compose.foundation.a_2.b(
                modifierQ2,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        // Closes the first column node. It must come before the second column opens, or the second
        // column would be nested inside the first.
        composer.q(true)
        val dimensions2 = composer.l(
            LocalInsets
        ) as Dimensions
        val moduleInfoModifier4 =
            androidx.compose.foundation.layout.a_2.q(
                modifierCompanion,
                9.0f,
                0.0f,
                dimensions2.horizontalPadding,
                0.0f,
                10
            )
        if (!(1.0f > 0.0f)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        val moduleInfoModifier4Weight =
            moduleInfoModifier4.e(
                LayoutWeightElement(
                    1.0f,
                    true
                )
            )
        val rememberRowMeasurePolicy2 =
            e0.v_2.a(
                topArrangement,
                G0.c_2.h0,
                composer,
                48
            )
        val compositeKeyHashCode3 =
            composer.P
        val currentCompositionLocalMap3 =
            composer.n()
        val moduleInfoModifier5 =
            G0.a_2.c(
                moduleInfoModifier4Weight,
                composer
            )
        composer.d0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.c_2.D(
            composer,
            rememberRowMeasurePolicy2,
            setMeasurePolicy
        )
        androidx.compose.runtime.c_2.D(
            composer,
            currentCompositionLocalMap3,
            setCompositionLocalMap
        )
        if (composer.O || composer.M() != compositeKeyHashCode3) {
            W.a_2.u(
                compositeKeyHashCode3,
                composer,
                compositeKeyHashCode3,
                currentCompositeKeyHashCode
            )
        }
        androidx.compose.runtime.c_2.D(
            composer,
            moduleInfoModifier5,
            moduleInfoModifierSetter
        )
        // Second column: a 36×8 bar, a 4 spacer, then a 64×12 bar.
        val modifierQ3 =
            androidx.compose.foundation.layout.d_2.q(
                modifierCompanion,
                36.0f,
                8.0f
            )
        e0.p_2.a(
            androidx.compose.foundation.a_2.b(
                modifierQ3,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        e0.c_2.d(
            androidx.compose.foundation.layout.d_2.g(
                modifierCompanion,
                4.0f
            ),
            composer
        )
        val modifierQ4 =
            androidx.compose.foundation.layout.d_2.q(
                modifierCompanion,
                64.0f,
                12.0f
            )
        e0.p_2.a(
            androidx.compose.foundation.a_2.b(
                modifierQ4,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        // Closes the second column.
        composer.q(true)
        // Closes the outer box, matching the first d0.
        composer.q(true)
    }
    // Registers how to rerun this function with the same changed bits when the scope is
    // invalidated.
    composer.u()?.d = ScrollApi2ACollapsedHelper(changed, 11)
}
