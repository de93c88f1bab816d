/*
 * Lays out a full-screen column on the color scheme's background, emits content at its top, and
 * fills the rest with a weighted inner column that scrolls with the ScrollState held in textStyle.
 * fillWidth decides whether the outer column keeps clear of the status bar. startPadded and
 * endPadded add keyboard and navigation-bar insets to the body. Each layout node is created on the
 * first composition and reused afterwards, with its measure policy, locals, key hash and modifier
 * set before its children are emitted.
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
 * Emits content, then a weighted inner column holding trailing between spacing and endSpacing.
 * Both columns share arrangement Arrangement.Top.
 */
class TrailingIconRow(
    @JvmField val fillWidth: Boolean,
    @JvmField val content: Function3<ColumnScope, Composer, Int, Any?>,
    @JvmField val startPadded: Boolean,
    @JvmField val textStyle: ScrollState,
    @JvmField val endPadded: Boolean,
    @JvmField val alignment: Alignment.Horizontal,
    @JvmField val spacing: Float,
    @JvmField val trailing: ComposableLambda,
    @JvmField val endSpacing: Float,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The body runs unless the low two bits of changedArg are 0b10 while composer.skipping is
        // true; 0b10 with skipping false still rebuilds.
        if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.skipping) {
            val modifier = Modifier
            // Here the background is applied before fillMaxSize, and the chain starts from
            // Modifier, so no caller modifier reaches either column.
            val background = (
                modifier.background((composer.consume(LocalColorScheme) as ColorScheme).background, RectangleShape)).fillMaxSize(1.0f
            )
            // statusBarsPadding(modifier) is chained after the background only when fillWidth is true.
            val outerModifier = if (fillWidth) background.then(modifier.statusBarsPadding()) else background
            val arrangement = Arrangement.Top
            // The outer column aligns children to Start; only the inner column uses alignment.
            val outerPolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = composer.materialize(outerModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // This node stays open until the last endNode, so content and the inner column become
            // its children.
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
            // The key hash is set only on insert or when the remembered value differs from
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                LayoutNodeCalls.updateCompositeKeyHash(outerHash, composer, outerHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            LayoutNodeCalls.update(composer, outerMaterialized, setModifier)
            val columnScope = ColumnScopeInstance
            // content is emitted before the body, so it stays fixed above the scrolling part.
            content.invoke(columnScope, composer, 6)
            // Scrollable body filling the remaining height
            val weighted = columnScope.run { modifier.weight(1.0f, true) }.fillMaxWidth(1.0f)
            // startPadded and endPadded act independently. With both true, the chain is weighted,
            // then imePadding, then the verticalScroll wrapper, then navigationBarsPadding.
            val scrolled = (if (startPadded) weighted.then(modifier.imePadding()) else weighted).verticalScroll(textStyle)
            // With endPadded true, the navigation-bar inset is chained after verticalScroll, so it
            // pads the scrolled content rather than the viewport.
            val innerModifier = if (endPadded) scrolled.then(modifier.navigationBarsPadding()) else scrolled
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
            // spacing and endSpacing frame trailing inside the scrolling body, so they scroll
            // along with it.
            Spacers.VerticalSpacer(columnScope, spacing, composer, 0)
            trailing.invoke(columnScope, composer, 6)
            Spacers.VerticalSpacer(columnScope, endSpacing, composer, 0)
            // The first endNode closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls in reverse order.
            composer.endNode()
            composer.endNode()
        } else {
            // When skipped, both columns keep what they last emitted.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
