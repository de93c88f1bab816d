/*
 * Draws a loading placeholder by emitting layout nodes directly through the composer.
 * ProgressContent remembers one Animatable that starts at 1.0 and launches an effect built from
 * it. The Animatable's current value is applied as layer alpha to an outer row. Inside the row are
 * a 46-unit gradient circle and two equally weighted columns, one aligned to the start and one to
 * the end, each holding two solid bars separated by a 4-unit spacer. Each node is built in the
 * same order: measure policy, composition locals, key hash, modifier, children, then endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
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
fun ProgressContent(changed: Int, composer: androidx.compose.runtime.Composer) {
    // Restart group for this loading panel. Every start call below (startRestartGroup, startReplaceGroup, startReusableNode) is paired with an end,
    // in reverse order.
    composer.startRestartGroup(-448085282)
    // The panel has no inputs besides changed. With its low bits at 2 and the composer skipping,
    // the whole panel is skipped.
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        var rememberedValue: Any? = composer.rememberedValue()
        val companionEmpty = Composer.Empty
        // The Composer.Empty sentinel marks an empty slot. The animated value is therefore created only on
        // first composition and then reused, so the animation is not reset on recomposition.
        if (rememberedValue === companionEmpty) {
            rememberedValue = androidx.compose.animation.core.Animatable(1.0f)
            composer.updateRememberedValue(rememberedValue)
        }
        val animatedFloat = rememberedValue as androidx.compose.animation.core.Animatable<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1113222422)
        composer.startReplaceGroup(5004770)
        // The effect block is keyed on the Animatable instance. Because animatedFloat is
        // remembered once, changedInstance stays false after the first composition and the same
        // AnimateToZeroEffect is reused.
        val zChanged = composer.changedInstance(animatedFloat)
        var nextSlot: Any? = composer.rememberedValue()
        if (zChanged || nextSlot === companionEmpty) {
            nextSlot = AnimateToZeroEffect(animatedFloat, null)
            composer.updateRememberedValue(nextSlot)
        }
        val function2 = nextSlot as Function2<*, *, *>
        composer.endReplaceGroup()
        LayoutModifierCalls.launchedEffect(composer, null, function2)
        composer.endReplaceGroup()
        val modifierCompanion = androidx.compose.ui.Modifier
        // The row fills the whole width, and 81 is the only nonzero bound passed to sizeIn.
        val modifierM = LayoutModifierCalls.sizeIn(
            modifierCompanion.fillMaxWidth(1.0f),
            0.0f,
            81.0f,
            0.0f,
            0.0f,
            13
        )
        val rectangleShape = androidx.compose.ui.graphics.RectangleShape
        val backgroundModifier = LayoutModifierCalls.background(
            modifierM,
            ColorPalette.containerBackground,
            rectangleShape
        )
        // animatedFloat.value is read during composition, so each change of the animated value
        // recomposes this panel and redraws every bar with the new alpha. Padding on both sides
        // comes from the theme's horizontalPadding.
        val affectedAlpha = AlphaModifiers.withLayerAlpha(
            LayoutModifierCalls.padding(
                backgroundModifier,
                (composer.consume(LocalInsets) as Dimensions).horizontalPadding,
                0.0f,
                2
            ),
            (animatedFloat.value as Number).toFloat()
        )
        val alignment0 = androidx.compose.ui.Alignment.CenterVertically
        // The row places children from the start and centres them vertically.
        val rememberBoxMeasurePolicy = app.ui4.LayoutNodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            alignment0,
            composer,
            48
        )
        // The key hash, the locals and the materialized modifier are read before the node is
        // started, and the update calls below write them onto it.
        val compositeKeyHashCode =
            composer.compoundKeyHash
        val currentCompositionLocalMap =
            composer.currentCompositionLocalMap
        val moduleInfoModifier =
            app.ui4.LayoutCalls.materialize(
                affectedAlpha,
                composer
            )
        val nodeConstructor =
            ComposeUiNode.Constructor
        // When inserting, a new layout node is created. Otherwise the node already at this
        // position is reused, and the updates below apply the current values to it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        app.ui4.LayoutNodeCalls.update(
            composer,
            rememberBoxMeasurePolicy,
            setMeasurePolicy
        )
        val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        app.ui4.LayoutNodeCalls.update(
            composer,
            currentCompositionLocalMap,
            setCompositionLocalMap
        )
        val currentCompositeKeyHashCode =
            ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on first insertion or when the stored value differs from the
        // current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(
                compositeKeyHashCode,
                composer,
                compositeKeyHashCode,
                currentCompositeKeyHashCode
            )
        }
        val moduleInfoModifierSetter =
            ComposeUiNode.SetModifier
        app.ui4.LayoutNodeCalls.update(
            composer,
            moduleInfoModifier,
            moduleInfoModifierSetter
        )
        // This is a 46-unit square clipped to a circle and filled with a horizontal gradient. The
        // gradient runs from the palette's placeholder colour to the colour scheme's
        // surfaceVariant.
        val fillElement =
            LayoutModifierCalls.size(modifierCompanion, 46.0f)
        val placeholderColor = ColorPalette.placeholder
        val color = placeholderColor
        val color2 = (
            (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).surfaceVariant
        )
        val list = listOf(
            color,
            color2
        )
        LayoutModifierCalls.box(
            LayoutModifierCalls.background(
                fillElement,
                androidx.compose.ui.graphics.Brush.horizontalGradient(list),
                androidx.compose.foundation.shape.CircleShape,
                4
            ),
            composer,
            0
        )
        val dimensions = composer.consume(
            LocalInsets
        ) as Dimensions
        // Each column is padded by 9 and by the theme's horizontalPadding. It then gets a weight
        // of 1 with fill true, so the two columns split the row's width left after the circle
        // equally and each is forced to its full share.
        val moduleInfoModifier2 =
            LayoutModifierCalls.padding(
                modifierCompanion,
                9.0f,
                0.0f,
                dimensions.horizontalPadding,
                0.0f,
                10
            )
        if (!(1.0f > 0.0f)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val moduleInfoModifier2Weight =
            moduleInfoModifier2.then(
                LayoutWeightElement(1.0f, true)
            )
        val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
        // The first column stacks its bars from the top, aligned to the start.
        val rememberRowMeasurePolicy =
            app.ui4.LayoutNodeCalls.columnMeasurePolicy(
                topArrangement,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )
        val compositeKeyHashCode2 =
            composer.compoundKeyHash
        val currentCompositionLocalMap2 =
            composer.currentCompositionLocalMap
        val moduleInfoModifier3 =
            app.ui4.LayoutCalls.materialize(
                moduleInfoModifier2Weight,
                composer
            )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        app.ui4.LayoutNodeCalls.update(
            composer,
            rememberRowMeasurePolicy,
            setMeasurePolicy
        )
        app.ui4.LayoutNodeCalls.update(
            composer,
            currentCompositionLocalMap2,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode2) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(
                compositeKeyHashCode2,
                composer,
                compositeKeyHashCode2,
                currentCompositeKeyHashCode
            )
        }
        app.ui4.LayoutNodeCalls.update(
            composer,
            moduleInfoModifier3,
            moduleInfoModifierSetter
        )
        // The first column's bars are 64 by 8 and 108 by 12, with a 4-unit spacer between them, in
        // the placeholder colour.
        val modifierQ =
            LayoutModifierCalls.size(
                modifierCompanion,
                64.0f,
                8.0f
            )
        LayoutModifierCalls.box(
            LayoutModifierCalls.background(
                modifierQ,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        LayoutModifierCalls.spacer(
            LayoutModifierCalls.height(
                modifierCompanion,
                4.0f
            ),
            composer
        )
        val modifierQ2 =
            LayoutModifierCalls.size(
                modifierCompanion,
                108.0f,
                12.0f
            )
        LayoutModifierCalls.box(
            LayoutModifierCalls.background(
                modifierQ2,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        // The first column must be closed here, before the second column's node starts. Otherwise
        // the second column would become its child instead of a sibling in the row.
        composer.endNode()
        val dimensions2 = composer.consume(
            LocalInsets
        ) as Dimensions
        val moduleInfoModifier4 =
            LayoutModifierCalls.padding(
                modifierCompanion,
                9.0f,
                0.0f,
                dimensions2.horizontalPadding,
                0.0f,
                10
            )
        if (!(1.0f > 0.0f)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val moduleInfoModifier4Weight =
            moduleInfoModifier4.then(
                LayoutWeightElement(
                    1.0f,
                    true
                )
            )
        // The second column aligns its bars to the end, so they sit against the row's trailing
        // padding.
        val rememberRowMeasurePolicy2 =
            app.ui4.LayoutNodeCalls.columnMeasurePolicy(
                topArrangement,
                androidx.compose.ui.Alignment.End,
                composer,
                48
            )
        val compositeKeyHashCode3 =
            composer.compoundKeyHash
        val currentCompositionLocalMap3 =
            composer.currentCompositionLocalMap
        val moduleInfoModifier5 =
            app.ui4.LayoutCalls.materialize(
                moduleInfoModifier4Weight,
                composer
            )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        app.ui4.LayoutNodeCalls.update(
            composer,
            rememberRowMeasurePolicy2,
            setMeasurePolicy
        )
        app.ui4.LayoutNodeCalls.update(
            composer,
            currentCompositionLocalMap3,
            setCompositionLocalMap
        )
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode3) {
            app.ui4.LayoutNodeCalls.updateCompositeKeyHash(
                compositeKeyHashCode3,
                composer,
                compositeKeyHashCode3,
                currentCompositeKeyHashCode
            )
        }
        app.ui4.LayoutNodeCalls.update(
            composer,
            moduleInfoModifier5,
            moduleInfoModifierSetter
        )
        // The second column's bars are 36 by 8 and 64 by 12, the same heights as the first
        // column's bars but shorter widths.
        val modifierQ3 =
            LayoutModifierCalls.size(
                modifierCompanion,
                36.0f,
                8.0f
            )
        LayoutModifierCalls.box(
            LayoutModifierCalls.background(
                modifierQ3,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        LayoutModifierCalls.spacer(
            LayoutModifierCalls.height(
                modifierCompanion,
                4.0f
            ),
            composer
        )
        val modifierQ4 =
            LayoutModifierCalls.size(
                modifierCompanion,
                64.0f,
                12.0f
            )
        LayoutModifierCalls.box(
            LayoutModifierCalls.background(
                modifierQ4,
                placeholderColor,
                rectangleShape
            ),
            composer,
            0
        )
        // Closes the second column.
        composer.endNode()
        // Closes the outer box, matching the first startReusableNode.
        composer.endNode()
    }
    // The restart lambda carries only changed, because the panel has no other inputs.
    composer.endRestartGroup()?.updateScope(ScrollApi2ACollapsedHelper(changed, 11))
}
