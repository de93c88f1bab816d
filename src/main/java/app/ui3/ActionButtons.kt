/*
 * Shows a full-width body that slides by an animated offset over a fixed 60dp delete button placed
 * under it. The offset targets 60dp while visible and 0dp otherwise. The body and the button share
 * one Box node that is built by hand. The Box is sized to its children's minimum intrinsic height,
 * so the fillMaxHeight button matches the body's height. The method compares its three inputs with
 * the composer, skips when all are unchanged, and registers a restart scope that holds its
 * original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.collection2.CallbackInvoker
import app.flags.FlagItemA
import app.node.NodeOutlines
import app.ui.screens2.ImageComposables
import app.res.ComposerPainters as PainterResources

object ActionButtons {

    const val DEFAULT_VALUE = 0

    /**
     * visible also sets whether the button can be clicked, so a hidden button ignores taps while
     * its animation is still running.
     */
    @JvmStatic
    fun showDeleteButton(visible: Boolean, onDeleteClicked: Function0<Unit>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        var dirty: Int
        composer.startRestartGroup(-1570001096)
        // changed packs bits for each parameter above bit 0: visible, onDeleteClicked, then
        // content. When a slot is zero, the composer is asked. The answer is 4, 32 or 256 for a
        // changed value and 2, 16 or 128 for an unchanged one.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(visible)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changedInstance(onDeleteClicked)) 32 else 16
        }
        if (changed and 384 == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 256 else 128
        }
        // 147 keeps bit 0 and the low bit of each of the three slots, and 146 is the value when
        // all three report unchanged and bit 0 is clear. The body is rebuilt unless that holds and
        // the composer allows skipping.
        if (dirty and 147 != 146 || !composer.skipping) {
            // The 60dp target while visible is the same as the delete button's width.
            val animateDpAsState = (@androidx.compose.runtime.Composable { androidx.compose.animation.core.animateDpAsState((if (visible) 60.toFloat() else 0f).dp) } as (Composer, Int) -> androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>)(composer, 0)
            val fillMaxHeight = Modifier.fillMaxWidth(1.0f)
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val backgroundColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background
            val shape = androidx.compose.ui.graphics.RectangleShape
            val then = fillMaxHeight.background(backgroundColor, shape)
            // Min intrinsic height bounds the Box by its children's minimum intrinsic height,
            // which gives the fillMaxHeight button a finite height.
            val then2 = then.height(androidx.compose.foundation.layout.IntrinsicSize.Min)
            // Box node set up inline
            val maybeCachedBoxMeasurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
            val currentCompositeKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = app.ui4.LayoutCalls.materialize(then2, composer)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            // A node is created the first time this position is composed and reused after that.
            // The update calls that follow push the measure policy, locals, key hash and modifier
            // into it.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            app.ui4.LayoutNodeCalls.update(composer, maybeCachedBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            app.ui4.LayoutNodeCalls.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                NodeOutlines.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            app.ui4.LayoutNodeCalls.update(composer, materializeModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // The button is emitted before content, so content is drawn over it. Its background
            // reads the error colour, and its click is enabled only while visible.
            val then3 = with(boxScope) { (
                androidx.compose.ui.Modifier.width(60.dp).fillMaxHeight(1.0f).background(
                        (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).error,
                        shape
                    ).clickable(
                    enabled = visible,
                    onClick = onDeleteClicked as () -> Unit
                )
                ).align(androidx.compose.ui.Alignment.CenterStart)
            }
            val painter = PainterResources.painter(2131231139, 0, composer)
            val contentScale = androidx.compose.ui.layout.ContentScale.None
            val tint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onError
            ImageComposables.image(painter, "Delete", then3, null, contentScale, 0.0f, androidx.compose.ui.graphics.ColorFilter.tint(tint), composer, 24624, 40)
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(animateDpAsState)
            var rememberedValue: Any? = composer.rememberedValue()
            // The callback is rebuilt only when the composer reports the animation State as
            // changed, so the offset lambda otherwise stays the same instance across passes.
            if (stateChanged || rememberedValue == Composer.Empty) {
                rememberedValue = CallbackInvoker(animateDpAsState, 6)
                composer.updateRememberedValue(rememberedValue)
            }
            val heightCallback = rememberedValue as Function1<*, *>
            composer.endReplaceGroup()
            // content receives the Box scope and an offset driven by the remembered callback. Its
            // flags carry content's own slot from dirty (0x380) with the first slot set to 6.
            content.invoke(boxScope, Modifier.offset(heightCallback as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset), composer, dirty and 0x380 or 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // FlagItemA holds the original changed, not the computed dirty.
        composer.endRestartGroup()?.updateScope(FlagItemA(visible, onDeleteClicked, content, changed, 1))
    }

}
