/*
 * Builds a full-screen column that takes its background from the current ColorScheme and stays
 * clear of the status bar. It places textSlot at the top and fills the rest with a weighted inner
 * column that scrolls vertically and holds content between two vertical spacers. Each of the two
 * layout nodes is created on the first composition and reused afterwards. Each gets its measure
 * policy, resolved locals, key hash and modifier, in that order, before any child is emitted. The
 * ScrollState in textStyle is shared: textSlot receives it and the inner column scrolls with it,
 * so both see one scroll position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import components.ComposableHelpers as Spacers

import androidx.compose.foundation.verticalScroll

/**
 * Every input is a JvmField, and the instance is itself the composable body, run as
 * invoke(composer, changed); across calls only what the Composer stores is kept.
 */
class AffixRow(
    @JvmField val modifier: Modifier,
    @JvmField val textSlot: Function5<ColumnScope, String, ScrollState, Composer, Int, Any?>,
    @JvmField val value: String,
    @JvmField val textStyle: ScrollState,
    @JvmField val startPadded: Boolean,
    @JvmField val endPadded: Boolean,
    @JvmField val alignment: Alignment.Horizontal,
    @JvmField val startSpacing: Float,
    @JvmField val content: ComposableLambda,
    @JvmField val endSpacing: Float,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The body runs unless the low two bits of changedArg are 0b10 while composer.skipping is
        // true. For example, changed 2 while skipping goes to skipToGroupEnd, and 0 or 3 rebuilds.
        if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.skipping) {
            // Outer chain order: the caller's modifier, then fillMaxSize at 1.0f, then the background
            // color ColorScheme.background, with statusBarsPadding applied around the whole.
            val outerModifier = (
                (
                    modifier.fillMaxSize(1.0f)).background(
                    (composer.consume(LocalColorScheme) as ColorScheme).background, RectangleShape
                )
            ).statusBarsPadding()
            val arrangement = Arrangement.Top
            // The outer column always aligns its children to Start; only the inner column takes
            // the caller's alignment.
            val outerPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            // The modifier is materialized against the composer's current locals before the node
            // opens, so it is ready to hand to SetModifier below.
            val outerMaterialized = composer.materialize(outerModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // This startReusableNode is balanced by the second endNode at the end; everything
            // emitted in between becomes a child of this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            LayoutNodeCalls.update(composer, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            LayoutNodeCalls.update(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed only when the node was just inserted or the remembered value
            // differs from compoundKeyHash, so an unchanged hash is not set again on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                LayoutNodeCalls.updateCompositeKeyHash(outerHash, composer, outerHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            LayoutNodeCalls.update(composer, outerMaterialized, setModifier)
            val columnScope = ColumnScopeInstance
            // textSlot is emitted before the body, so it sits above the scrolling part. It
            // receives ColumnScopeInstance, value and the same ScrollState the body scrolls with.
            textSlot.invoke(columnScope, value, textStyle, composer, 6)
            // Scrollable body filling the remaining height
            val base = Modifier
            // The body starts from Modifier, not the modifier field, so caller modifiers never
            // apply to the scrolled part.
            val weighted = columnScope.run { base.weight(1.0f, true) }.fillMaxWidth(1.0f)
            // startPadded and endPadded apply independently around the verticalScroll wrapper, as in
            // TrailingIconRow.
            val scrolled = (if (startPadded) weighted.then(base.imePadding()) else weighted).verticalScroll(textStyle)
            val innerModifier = if (endPadded) scrolled.then(base.navigationBarsPadding()) else scrolled
            val innerPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val innerHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            LayoutNodeCalls.update(composer, innerPolicy, setMeasurePolicy)
            LayoutNodeCalls.update(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                LayoutNodeCalls.updateCompositeKeyHash(innerHash, composer, innerHash, setKeyHash)
            }
            LayoutNodeCalls.update(composer, innerMaterialized, setModifier)
            // content is framed by startSpacing above and endSpacing below, and all three scroll
            // together inside the inner column.
            Spacers.VerticalSpacer(columnScope, startSpacing, composer, 0)
            content.invoke(columnScope, composer, 6)
            Spacers.VerticalSpacer(columnScope, endSpacing, composer, 0)
            // The first endNode closes the inner column and the second closes the outer one;
            // dropping or moving either would misnest the nodes.
            composer.endNode()
            composer.endNode()
        } else {
            // When skipped, both nodes and their children stay as last composed.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
