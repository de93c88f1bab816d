/*
 * Draws one of two layouts, chosen by variant. Variant 0 is a box holding a padded, vertically
 * scrolling column that keeps clear of the keyboard and the navigation bar. leading goes inside
 * the column and trailing follows it in the box, so trailing overlays the column. Any other
 * variant fills the space below the status bar and puts a surface with rounded top corners at the
 * bottom center. That surface's content is a new instance of this class with variant 0, so the
 * same padding, alignment and slots appear inside the sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.ComposableLambdaCalls as ComposableLambdas

import androidx.compose.foundation.verticalScroll
import ui.material.Surfaces

/**
 * Both variants use the same fields; variant only picks the branch in invoke and is not drawn
 * itself.
 */
class SlotAndLabelContent(
    @JvmField val padding: PaddingValues,
    @JvmField val alignment: Alignment.Horizontal,
    @JvmField val trailing: ComposableLambda,
    @JvmField val leading: ComposableLambda,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // The body runs unless the low two bits of changedArg are exactly 0b10 and
                // composer.skipping is true. For example, 0b10 with skipping true skips, and 0b00 or 0b11
                // rebuilds.
                if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.skipping) {
                    // Scrollable column with an overlay slot drawn above it
                    val modifier = Modifier
                    // The box places its children, the column and then trailing, at its top-start
                    // corner, and later children are drawn above earlier ones.
                    val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    LayoutNodeCalls.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    LayoutNodeCalls.update(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    LayoutNodeCalls.update(composer, boxModifier, setModifier)
                    // imePadding comes before verticalScroll, so it pads the scroll viewport;
                    // navigationBarsPadding and padding come after it, so they pad the scrolled
                    // content and move with it. The ScrollState comes from rememberScrollState, so
                    // the scroll position survives recompositions at this position.
                    val columnModifier = (
                        modifier.imePadding().verticalScroll((@Composable { rememberScrollState() } as (Composer, Int) -> ScrollState)(composer, 0)).navigationBarsPadding()
                    ).padding(padding)
                    // The column arranges its children with Arrangement.Center and aligns them
                    // with the caller's alignment.
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Center, alignment, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    LayoutNodeCalls.update(composer, columnPolicy, setMeasurePolicy)
                    LayoutNodeCalls.update(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    LayoutNodeCalls.update(composer, columnMaterialized, setModifier)
                    val columnScope = ColumnScopeInstance
                    // leading is the column's only child. The following endNode closes the column
                    // before trailing is emitted, which makes trailing a sibling in the box; the
                    // last endNode closes the box.
                    leading.invoke(columnScope, composer, 6)
                    composer.endNode()
                    trailing.invoke(composer, 0)
                    composer.endNode()
                } else {
                    // When skipped, the box and its children stay as last composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Same skip rule as variant 0: low bits 0b10 with composer.skipping true take the else
                // branch.
                if ((changedArg as Number).toInt() and 0b0011 != 0b0010 || !composer.skipping) {
                    // Bottom-aligned surface with rounded top corners
                    val modifier = Modifier
                    // statusBarsPadding comes before fillMaxSize, so the box fills the space below
                    // the status bar, and the sheet aligns to the bottom center of that space.
                    val boxModifier = modifier.statusBarsPadding().fillMaxSize(1.0f)
                    val boxPolicy = LayoutNodeCalls.boxPolicy(Alignment.BottomCenter, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    LayoutNodeCalls.update(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    LayoutNodeCalls.update(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        LayoutNodeCalls.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    LayoutNodeCalls.update(composer, boxMaterialized, ComposeUiNode.SetModifier)
                    val surfaceColor = (composer.consume(LocalColorScheme) as ColorScheme).background
                    val cornerRadius = 16f
                    // Only the top corners are rounded, 16 dp each, and the bottom corners stay
                    // square.
                    val sheetShape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                    // widthIn caps the sheet at 600 dp and sets no minimum, so below that cap the
                    // width follows the content and the incoming constraints.
                    val sheetModifier = modifier.widthIn(max = 600f.dp)
                    // The surface gets the background color and the shape above. Its content is
                    // this class again with variant 0, remembered under a fixed key, so the
                    // scrolling column and its overlay render inside the sheet.
                    Surfaces.surface(
                        sheetModifier, sheetShape, surfaceColor, 0L, 0.0f, 8f,
                        ComposableLambdas.rememberComposableLambda(1782547818, SlotAndLabelContent(padding, alignment, trailing, leading, 0), composer),
                        composer, 12779526, 88
                    )
                    composer.endNode()
                } else {
                    // When skipped, the box and the surface inside it stay as last composed.
                    composer.skipToGroupEnd()
                }
                // Both variants return Unit, including when skipped.
                return Unit
            }
        }
    }
}
