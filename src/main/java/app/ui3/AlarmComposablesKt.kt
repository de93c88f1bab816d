/*
 * Builds the alarm UI's animated and clickable boxes by driving the Composer directly. Each
 * function opens a restart group and folds per-argument change bits into its flags, then either
 * runs its body or skips to the group end, and finally registers a restart lambda.
 * ClickableContainer, ClickableCard, TintedSurface and ProgressSurface each emit one layout node
 * in the same order: measure policy, composition local map, composite key hash, then modifier.
 * Each then provides a content color around its content. rememberTapScale and
 * rememberCountdownProgress keep an AnimatedFloat in the slot table and launch an effect over it,
 * and ClickableContainer applies the tap scale in a graphics layer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AlarmComposablesKt")
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import app.ui3.ComposeRuntimeCalls
import androidx.compose.runtime.Composer
import app.fling.AnimatedFloat
import app.fling.AnimatedFloatFactory
import app.compose.LambdaSwitchFunction
import app.lock.ui2.BoolComposeLambda
import app.lock.ui2.ContentSlotLambda
import app.lock.ui2.ContentWrapperLambda
import app.lock.ui2.EdgeDrawLambda
import app.lock.ui2.LockEventCollector
import app.lock.ui2.LongComposeLambda
import app.lock.ui2.ScaleAnimation
import app.lock.ui2.ShadowArcLambda
import app.lock.ui2.StatefulComposeLambda
import app.lock.ui2.SwitchComposeLambda
import app.lock.ui2.SwitchedDrawBlock
import androidx.compose.ui.graphics.graphicsLayer
import app.lock.ui2.VisibilityContentLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import androidx.compose.runtime.internal.ComposableLambda
import composeui.Alignments
import androidx.compose.ui.Modifier
import app.ui4.LayoutCalls as ModifierMaterializer
import composeui.ModifierRoot
import composeutil.ComposeHelpers
import composeutil.Transitions
import androidx.compose.foundation.interaction.MutableInteractionSource
import graphics.ColorConstants
import layout.BoxPolicies
import material.ContentColorLocal
import material.SurfaceColorLocal
import material.SurfaceColors
import material.TextStyleLocal
import material.TypeScale
import material.TypographyLocal
import androidx.compose.ui.text.TextStyle
import app.ui4.ColorSchemeCalls as AppColors
import uinode.NodeUpdaters

/**
 * Shows the content built from onClick inside an AnimatedVisibility whose visible flag is enabled.
 * The content expands and fades in when enabled becomes true, and shrinks and fades out when it
 * becomes false. Bits 2/4, 16/32 and 128/256 report enabled, onClick and modifier as same or
 * changed.
 */
fun AnimatedClickableVisibility(i: Int, modifier: Modifier, content: Composer, onClick: () -> Unit, enabled: Boolean) {
    content.startRestartGroup(199157866)
    var changed = i
    // A slot the caller already decided (either of its two bits set) is kept as is. Otherwise the
    // composer is asked, and 4 for changed or 2 for same is ORed in. The other slots follow the
    // same pattern with their own bits.
    if ((i and 6) == 0) {
        changed = changed or if (content.changed(enabled)) 4 else 2
    }
    if ((i and 48) == 0) {
        changed = changed or if (content.changedInstance(onClick)) 32 else 16
    }
    if ((i and 384) == 0) {
        changed = changed or if (content.changed(modifier)) 256 else 128
    }
    // 147 masks the three "same" bits plus bit 1. The body is skipped only when all three
    // arguments are same (2+16+128 = 146), bit 1 is clear and the composer allows skipping. For
    // example, a changed modifier gives 2+16+256, which masks to 18, so the body runs.
    if ((changed and 147) != 146 || !content.skipping) {
        val visibleContent = ComposableLambdas.rememberLambda(575124114, VisibilityContentLambda(0, onClick), content)
        (@androidx.compose.runtime.Composable { androidx.compose.animation.AnimatedVisibility(
            enabled, modifier,
            Transitions.expandEnter(null, 7).plus(Transitions.fadeEnter(null, 3)),
            Transitions.shrinkExit().plus(Transitions.fadeExit(null, 3)),
            "AnimatedVisibility",
            visibleContent as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
        ) } as (androidx.compose.runtime.Composer, Int) -> Unit)(content, 0)
    } else {
        content.skipToGroupEnd()
    }
    // When a scope comes back, the lambda handed to updateScope is what the runtime calls to
    // recompose just this function.
    val k0 = content.endRestartGroup()
    if (k0 != null) {
        // Passes the caller's i rather than the computed bits, so the re-entry asks the composer
        // again.
        k0.updateScope(BoolComposeLambda(enabled, onClick, modifier, i, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Emits a clickable box whose content runs with DEFAULT_CONTENT as its content color. The
 * clickable gets no indication, so the only press feedback is the tap scale applied through the
 * graphics layer.
 */
fun ClickableContainer(onClick: () -> Unit, mod: Modifier, content: (Any?, Composer, Int) -> Unit, cmp: Composer, flags: Int) {
    var i = flags
    cmp.startRestartGroup(425040777)
    if ((i and 6) == 0) {
        i = i or if (cmp.changedInstance(onClick)) 4 else 2
    }
    if ((i and 48) == 0) {
        i = i or if (cmp.changed(mod)) 32 else 16
    }
    if ((i and 384) == 0) {
        i = i or if (cmp.changedInstance(content)) 256 else 128
    }
    if ((i and 147) != 146 || !cmp.skipping) {
        cmp.startReplaceGroup(1849434622)
        // Holding one interaction source across passes lets the clickable and rememberTapScale
        // work on the same object.
        val remembered = cmp.rememberedValue()
        val empty = Composer.Empty
        // the helper stores a new interaction source in the slot itself
        val interactionSource =
            (if (remembered == empty) ComposeHelpers.createInteractionSource(cmp) else remembered) as MutableInteractionSource
        cmp.endReplaceGroup()
        // The same interactionSource goes to the clickable below, so press interactions it emits
        // reach the effect that rememberTapScale launches.
        val tapScale = rememberTapScale(interactionSource, cmp)
        cmp.startReplaceGroup(5004770)
        // The layer block captures tapScale, so it is rebuilt only when a different AnimatedFloat
        // instance comes back. Otherwise the stored block is reused.
        val scaleChanged = cmp.changedInstance(tapScale)
        var layerBlock = cmp.rememberedValue()
        if (scaleChanged || layerBlock == empty) {
            layerBlock = SwitchedDrawBlock(tapScale, 1)
            cmp.updateRememberedValue(layerBlock)
        }
        cmp.endReplaceGroup()
        val scaled = mod.graphicsLayer(layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
        cmp.startReplaceGroup(1849434622)
        // This draw block captures none of the arguments, so it is created once and kept for the
        // life of this slot.
        var drawBlock = cmp.rememberedValue()
        if (drawBlock == empty) {
            drawBlock = LambdaSwitchFunction(23)
            cmp.updateRememberedValue(drawBlock)
        }
        cmp.endReplaceGroup()
        // Because graphicsLayer comes first in the chain, its scale also transforms the cached
        // drawing and the clickable that follow it.
        val clickable = scaled.drawWithCache( drawBlock as (Any?) -> Unit as androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult).clickable(
            interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, indication = null as androidx.compose.foundation.Indication?, onClick = onClick as () -> Unit)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
        val keyHash = cmp.compoundKeyHash
        val localMap = cmp.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(clickable, cmp)
        val constructor = NodeUpdaters.CONSTRUCTOR
        // Creates the node only while inserting and reuses the existing one otherwise. The four
        // updates below run on every pass before the content and endNode.
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        app.ui4.LayoutNodeCalls.update(cmp, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
        app.ui4.LayoutNodeCalls.update(cmp, localMap, NodeUpdaters.SET_LOCAL_MAP)
        val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
        // Writes the key hash on insert, or when the value remembered here differs from the
        // current compoundKeyHash. An unchanged node therefore skips the write.
        if (cmp.inserting || cmp.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(cmp, materialized, NodeUpdaters.SET_MODIFIER)
        val contentColorLocal = ContentColorLocal.LOCAL
        // The content runs inside the node, so its children attach to this box with
        // DEFAULT_CONTENT as their content color.
        ComposeRuntimeCalls.CompositionLocalProvider(
            (contentColorLocal as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(ColorConstants.DEFAULT_CONTENT),
            ComposableLambdas.rememberLambda(-2032189437, ContentSlotLambda(content, 0), cmp), cmp, 56
        )
        cmp.endNode()
    } else {
        cmp.skipToGroupEnd()
    }
    val k0 = cmp.endRestartGroup()
    if (k0 != null) {
        // Passes the original flags, not i, so the change bits are recomputed when this scope
        // restarts.
        k0.updateScope(SwitchComposeLambda(onClick, mod, content, flags, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Works like ClickableContainer without the tap scale: it draws a background behind its content
 * and provides CARD_CONTENT as the content color.
 */
fun ClickableCard(onClick: (() -> Unit)?, mod: Modifier, content: ComposableLambda, cmp: Composer, flags: Int) {
    var i = flags
    cmp.startRestartGroup(-1229302931)

    if ((i and 6) == 0) {
        i = i or if (cmp.changedInstance(onClick)) 4 else 2
    }
    if ((i and 48) == 0) {
        i = i or if (cmp.changed(mod)) 32 else 16
    }
    if ((i and 384) == 0) {
        i = i or if (cmp.changedInstance(content)) 256 else 128
    }
    if ((i and 147) != 146 || !cmp.skipping) {
        cmp.startReplaceGroup(1849434622)
        var drawBlock = cmp.rememberedValue()
        if (drawBlock == Composer.Empty) {
            drawBlock = LambdaSwitchFunction(24)
            cmp.updateRememberedValue(drawBlock)
        }
        cmp.endReplaceGroup()
        val drawn = mod.drawBehind( drawBlock as (Any?) -> Unit as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
        val clickable: Modifier
        // With onClick null, the modifier is only the drawn one. changedInstance(onClick) was
        // still recorded above, so switching between null and a handler reruns the body.
        if (onClick != null) {
            // The clickable is built on ModifierRoot.EMPTY and appended with then, which places it
            // after drawBehind in the chain.
            clickable = drawn.then(ModifierRoot.EMPTY.clickable( interactionSource = null as androidx.compose.foundation.interaction.MutableInteractionSource?, indication = null as androidx.compose.foundation.Indication?, onClick = onClick as () -> Unit))
        } else {
            clickable = drawn
        }
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
        val keyHash = cmp.compoundKeyHash
        val localMap = cmp.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(clickable, cmp)
        val constructor = NodeUpdaters.CONSTRUCTOR
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        app.ui4.LayoutNodeCalls.update(cmp, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
        app.ui4.LayoutNodeCalls.update(cmp, localMap, NodeUpdaters.SET_LOCAL_MAP)
        val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
        if (cmp.inserting || cmp.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(cmp, materialized, NodeUpdaters.SET_MODIFIER)
        val contentColorLocal = ContentColorLocal.LOCAL
        ComposeRuntimeCalls.CompositionLocalProvider(
            (contentColorLocal as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(AppColors.CARD_CONTENT),
            ComposableLambdas.rememberLambda(184344039, ContentWrapperLambda(content, 0), cmp), cmp, 56
        )
        cmp.endNode()
    } else {
        cmp.skipToGroupEnd()
    }

    val k0 = cmp.endRestartGroup()
    if (k0 != null) {
        k0.updateScope(SwitchComposeLambda(onClick, mod, content, flags, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws color behind its content and provides color as the content color, plus the outer text
 * style merged with the typography's contentStyle. Bit 2 of defaultMask means col is not used, and
 * the color is read from SurfaceColorLocal's containerColor instead.
 */
fun TintedSurface(
    mod: Modifier,
    col: Long,
    content: ComposableLambda,
    cmp: Composer, flags: Int, defaultMask: Int
) {
    var i = flags
    var color = col
    cmp.startRestartGroup(-1412621006)
    if ((i and 6) == 0) {
        i = i or if (cmp.changed(mod)) 4 else 2
    }
    val colorDefault = defaultMask and 2
    // When the default is in use, the color slot is marked same (16) without asking the composer.
    // A given color that changed is marked 32.
    if (colorDefault == 0 && cmp.changed(color)) {
        i = i or 32
    } else {
        i = i or 16
    }
    if ((i and 147) != 146 || !cmp.skipping) {
        cmp.startDefaults()
        // Bit 1 of flags with valid defaults skips the defaults group, so color keeps the value
        // passed in.
        if ((flags and 1) != 0 && !cmp.defaultsInvalid) {
            cmp.skipToGroupEnd()
            if (colorDefault != 0) {
                // Clearing 0x70 (bits 16, 32 and 64) leaves the color slot undecided, so the draw
                // block check below asks the composer.
                i = i and 0x70.inv()
            }
        } else {
            if (colorDefault != 0) {
                color = (cmp.consume(SurfaceColorLocal.LOCAL) as SurfaceColors).containerColor
                i = i and 0x70.inv()
            }
        }
        cmp.endDefaults()
        cmp.startReplaceGroup(5004770)
        // Worked cases: slot bits 32 make the right side true, so the block is rebuilt. Bits 16
        // give 16 xor 48 = 32, which is not over 32, so the stored block is kept. Bits 0 give 48 >
        // 32, so cmp.changed(color) decides.
        val colorChanged = ((i and 112) xor 48) > 32 && cmp.changed(color) || (i and 48) == 32
        var drawBlock = cmp.rememberedValue()
        if (colorChanged || drawBlock == Composer.Empty) {
            // The block captures color, which is why a changed color needs a new block.
            drawBlock = EdgeDrawLambda(0, color)
            cmp.updateRememberedValue(drawBlock)
        }
        cmp.endReplaceGroup()
        val drawn = mod.drawBehind( drawBlock as (Any?) -> Unit as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
        val keyHash = cmp.compoundKeyHash
        val localMap = cmp.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(drawn, cmp)
        val constructor = NodeUpdaters.CONSTRUCTOR
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        app.ui4.LayoutNodeCalls.update(cmp, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
        app.ui4.LayoutNodeCalls.update(cmp, localMap, NodeUpdaters.SET_LOCAL_MAP)
        val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
        if (cmp.inserting || cmp.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(cmp, materialized, NodeUpdaters.SET_MODIFIER)
        val array = arrayOfNulls<androidx.compose.runtime.ProvidedValue<*>>(2)
        val textStyleLocal = TextStyleLocal.LOCAL
        // Merging puts contentStyle's set fields over the outer style, and content receives the
        // result.
        val textStyle = (cmp.consume(textStyleLocal) as TextStyle)
            .merge((cmp.consume(TypographyLocal.LOCAL) as TypeScale).contentStyle)
        array[0] = (ContentColorLocal.LOCAL as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(color)
        array[1] = (textStyleLocal as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(textStyle)
        ComposeRuntimeCalls.CompositionLocalProvider(array, content, cmp, 56)
        cmp.endNode()
    } else {
        cmp.skipToGroupEnd()
    }
    val k0 = cmp.endRestartGroup()
    if (k0 != null) {
        // Restarts with the resolved color and the caller's flags and defaultMask.
        k0.updateScope(LongComposeLambda(mod, color, content as androidx.compose.runtime.internal.ComposableLambdaImpl, flags, defaultMask) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a cached background built from color and progressProvider, and provides color as the
 * content color for cont.
 */
fun ProgressSurface(mod: Modifier, progressProvider: () -> Float, col: Long, cont: ComposableLambda, cmp: Composer, flags: Int) {
    var color = col
    cmp.startRestartGroup(1942027659)
    // Change bits for mod and progressProvider are always computed here. The color slot gets 128
    // without asking the composer, whatever flags already carries.
    val i = flags or (if (cmp.changed(mod)) 4 else 2) or (if (cmp.changedInstance(progressProvider)) 32 else 16) or 128
    // 1171 adds bit 1024 to the 147 mask, so the caller's "same" bit for cont is needed too. For
    // example, flags 1024 with mod and progressProvider unchanged gives 1024+2+16+128 = 1170,
    // which allows a skip.
    if ((i and 1171) != 1170 || !cmp.skipping) {
        cmp.startDefaults()
        if ((flags and 1) != 0 && !cmp.defaultsInvalid) {
            cmp.skipToGroupEnd()
        } else {
            // col is kept on this branch as well as on the branch above.
            color = col
        }
        // Clears bits 128, 256 and 512, the color slot.
        val i3 = i and 0x380.inv()
        cmp.endDefaults()
        cmp.startReplaceGroup(-1633490746)
        // Non-short-circuit or always calls cmp.changed(color), so color is recorded on every
        // pass. A changed progressProvider (32) also rebuilds the block, since the block captures
        // both.
        val changed = ((i3 and 112) == 32) or cmp.changed(color)
        var drawBlock = cmp.rememberedValue()
        if (changed || drawBlock == Composer.Empty) {
            drawBlock = ShadowArcLambda(0, color, progressProvider)
            cmp.updateRememberedValue(drawBlock)
        }
        cmp.endReplaceGroup()
        // progressProvider is handed to the draw block and never called here, so composition never
        // reads the progress value.
        val drawn = mod.drawWithCache( drawBlock as (Any?) -> Unit as androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
        val keyHash = cmp.compoundKeyHash
        val localMap = cmp.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(drawn, cmp)
        val constructor = NodeUpdaters.CONSTRUCTOR
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        app.ui4.LayoutNodeCalls.update(cmp, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
        app.ui4.LayoutNodeCalls.update(cmp, localMap, NodeUpdaters.SET_LOCAL_MAP)
        val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
        if (cmp.inserting || cmp.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, cmp, keyHash, setKeyHash)
        }
        app.ui4.LayoutNodeCalls.update(cmp, materialized, NodeUpdaters.SET_MODIFIER)
        ComposeRuntimeCalls.CompositionLocalProvider(
            (ContentColorLocal.LOCAL as androidx.compose.runtime.ProvidableCompositionLocal<Any?>).provides(color),
            ComposableLambdas.rememberLambda(1613513861, ContentWrapperLambda(cont, 1), cmp), cmp, 56
        )
        cmp.endNode()
    } else {
        cmp.skipToGroupEnd()
    }
    val k0 = cmp.endRestartGroup()
    if (k0 != null) {
        // Restarts with the captured arguments and the caller's flags.
        k0.updateScope(StatefulComposeLambda(mod, progressProvider, color, cont as androidx.compose.runtime.internal.ComposableLambdaImpl, flags) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Keeps one AnimatedFloat, starting at 1f, in the slot table and launches an effect built from
 * interactionSource and that float. The float is returned for the caller's graphics layer.
 */
fun rememberTapScale(interactionSource: MutableInteractionSource, cmp: Composer): AnimatedFloat {
    cmp.startReplaceGroup(1872492559)
    cmp.startReplaceGroup(1849434622)
    var remembered = cmp.rememberedValue()
    val empty = Composer.Empty
    if (remembered == empty) {
        remembered = AnimatedFloatFactory.create(1f)
        cmp.updateRememberedValue(remembered)
    }
    val scale = remembered as AnimatedFloat
    cmp.endReplaceGroup()
    val unit = Unit
    cmp.startReplaceGroup(-1633490746)
    val scaleChanged = cmp.changedInstance(scale)
    var effect = cmp.rememberedValue()
    if (scaleChanged || effect == empty) {
        effect = LockEventCollector(interactionSource, scale, null)
        cmp.updateRememberedValue(effect)
    }
    val function2 = effect as Function2<Any?, Any?, Any?>
    cmp.endReplaceGroup()
    // Keyed on Unit, the effect launches once when this call enters composition and is not
    // restarted on later passes.
    ComposeRuntimeCalls.LaunchedEffect(cmp, unit, function2)
    cmp.endReplaceGroup()
    return scale
}

/**
 * Returns an AnimatedFloat that starts at the fraction of durationMillis still left since
 * startedAt, and launches an effect keyed on the remaining milliseconds.
 */
fun rememberCountdownProgress(startedAt: Long, durationMillis: Long, cmp: Composer): AnimatedFloat {
    cmp.startReplaceGroup(1108157532)
    // Example: with startedAt 2000 ms ago and durationMillis 10000, remaining is 8000 and progress
    // is 0.8. Starting 12000 ms ago gives -2000, which is clamped to 0, so progress is 0.
    val remaining = durationMillis - (System.currentTimeMillis() - startedAt)
    val remainingMillis = (if (remaining < 0L) 0L else remaining).toInt()
    val progress = remainingMillis.toFloat() / durationMillis.toFloat()
    cmp.startReplaceGroup(5004770)
    // Progress depends on the current time, so a later pass that computes a different value
    // replaces the stored AnimatedFloat with one starting there.
    val progressChanged = cmp.changed(progress)
    var remembered = cmp.rememberedValue()
    val empty = Composer.Empty
    if (progressChanged || remembered == empty) {
        remembered = AnimatedFloatFactory.create(progress)
        cmp.updateRememberedValue(remembered)
    }
    val animated = remembered as AnimatedFloat
    cmp.endReplaceGroup()
    val integer: Int = remainingMillis
    cmp.startReplaceGroup(-1633490746)
    // Non-short-circuit or records remainingMillis on every pass, even when the instance check is
    // already true.
    val changed = cmp.changedInstance(animated) or cmp.changed(remainingMillis)
    var effect = cmp.rememberedValue()
    if (changed || effect == empty) {
        effect = ScaleAnimation(animated, remainingMillis, null)
        cmp.updateRememberedValue(effect)
    }
    val function2 = effect as Function2<Any?, Any?, Any?>
    cmp.endReplaceGroup()
    // Keyed on remainingMillis, the effect is cancelled and relaunched whenever a pass sees a
    // different remaining time.
    ComposeRuntimeCalls.LaunchedEffect(cmp, integer, function2)
    cmp.endReplaceGroup()
    return animated
}
