/*
 * Lays out a card: an outer column holding a row, with an optional status slot after a 24 spacer
 * below the row. The row holds the optional imageModifier slot followed by a 12 spacer, then a
 * weighted body column with the optional overline in titleMedium and the text in bodyMedium. After
 * the body comes the optional mould slot, preceded by a 12 spacer. Three layout nodes are opened
 * in order (outer column, row, body column) and closed in reverse by three endNode calls. Each
 * slot's position among those calls decides which container it lands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.draw.clip
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.compose.ComposableLambdaCalls as ComposableLambdas
import screens.SlotContentLambda
import slots.TextSlotLambda

class ScreenLayout(
    @JvmField val modifier: Modifier,
    @JvmField val background: Long,
    @JvmField val shape: RoundedCornerShape,
    @JvmField val clickable: (() -> Unit)?,
    @JvmField val padding: PaddingValues,
    @JvmField val status: ((Any?, Any?, Any?) -> Any?)?,
    @JvmField val imageModifier: ((Any?, Any?, Any?) -> Any?)?,
    @JvmField val mould: ComposableLambda?,
    @JvmField val overline: ComposableLambda?,
    @JvmField val text: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val page = p1 as Composer
        // Low bits equal to 2 with a skipping composer reuse the previous output of the whole
        // card.
        if (((p2 as Number).toInt() and 3) == 2 && page.skipping) {
            page.skipToGroupEnd()
            return Unit
        }

        val filled = this.modifier.fillMaxWidth(1f)
        val background = this.background
        val shape = this.shape
        // background holds packed color bits, reinterpreted as unsigned to build the Color.
        val withBackground = filled.background(Color(background.toULong()), shape)
        val images = Modifier
        val onClick = this.clickable
        // The click handler is added only when clickable is non-null, on a modifier clipped to
        // shape; padding comes last in the chain, so it lies inside the background and the click
        // area.
        val timeContent = (
            if (onClick != null) {
                withBackground.then(
                    LayoutNodeCalls.clickable(
                        images.clip(shape),
                        false,
                        null,
                        onClick,
                        7
                    )
                )
            } else {
                withBackground
            }
            ).padding(this.padding
        )
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start

        // Outer column
        val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, page, 0)
        val columnHash = page.compoundKeyHash
        val columnLocals = page.currentCompositionLocalMap
        // Composed modifiers are resolved against this composer before being set on the node.
        val columnModifier = page.materialize(timeContent)
        val nodeConstructor = ComposeUiNode.Constructor
        page.startReusableNode()
        if (page.inserting) {
            page.createNode(nodeConstructor)
        } else {
            page.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        LayoutNodeCalls.update(page, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        LayoutNodeCalls.update(page, columnLocals, setLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is rewritten on insert or when it differs from the one remembered
        // for this node.
        if (page.inserting || page.rememberedValue() != columnHash) {
            LayoutNodeCalls.updateCompositeKeyHash(columnHash, page, columnHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        LayoutNodeCalls.update(page, columnModifier, setModifier)
        val columnScope = ColumnScopeInstance

        // Row inside the column
        val row = LayoutNodeCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, page, 0)
        val rowHash = page.compoundKeyHash
        val rowLocals = page.currentCompositionLocalMap
        // The row gets the bare Modifier, so it adds no size or decoration of its own.
        val rowModifier = page.materialize(images)
        page.startReusableNode()
        if (page.inserting) {
            page.createNode(nodeConstructor)
        } else {
            page.useNode()
        }
        LayoutNodeCalls.update(page, row, setMeasurePolicy)
        LayoutNodeCalls.update(page, rowLocals, setLocals)
        if (page.inserting || page.rememberedValue() != rowHash) {
            LayoutNodeCalls.updateCompositeKeyHash(rowHash, page, rowHash, setCompositeKeyHash)
        }
        LayoutNodeCalls.update(page, rowModifier, setModifier)
        val rowScope = RowScopeInstance
        // Each optional slot has its own replace group, so a slot appearing or disappearing does
        // not shift the slots of the code after it.
        page.startReplaceGroup(-1099145017)
        val leading = this.imageModifier
        if (leading != null) {
            // The leading slot gets the row scope, and the 12 spacer is added only when the slot
            // exists.
            leading.invoke(rowScope, page, 6)
            RowSpacer(rowScope, 12, page, 0)
        }
        page.endReplaceGroup()

        // Body column taking the remaining row width
        val bodyContainer = rowScope.run { images.weight(1f).align(Alignment.CenterVertically) }
        val bodyPolicy = LayoutNodeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, page, 0)
        val bodyHash = page.compoundKeyHash
        val bodyLocals = page.currentCompositionLocalMap
        val bodyModifier = page.materialize(bodyContainer)
        page.startReusableNode()
        if (page.inserting) {
            page.createNode(nodeConstructor)
        } else {
            page.useNode()
        }
        LayoutNodeCalls.update(page, bodyPolicy, setMeasurePolicy)
        LayoutNodeCalls.update(page, bodyLocals, setLocals)
        if (page.inserting || page.rememberedValue() != bodyHash) {
            LayoutNodeCalls.updateCompositeKeyHash(bodyHash, page, bodyHash, setCompositeKeyHash)
        }
        LayoutNodeCalls.update(page, bodyModifier, setModifier)
        page.startReplaceGroup(-20059765)
        val overline = this.overline
        // The optional overline sits above the main text with 4 of spacing between them. The main
        // text built from text is always drawn.
        if (overline != null) {
            // The overline is drawn under titleMedium from the current typography, and the text
            // below it under bodyMedium.
            ProvideTextStyle(
                (page.consume(LocalTypography) as Typography).titleMedium,
                ComposableLambdas.rememberComposableLambda(80548700, SlotContentLambda(overline, 4), page),
                page,
                48
            )
            ColumnSpacer(columnScope, 4, page, 0)
        }
        page.endReplaceGroup()
        ProvideTextStyle(
            (page.consume(LocalTypography) as Typography).bodyMedium,
            ComposableLambdas.rememberComposableLambda(-153165929, TextSlotLambda(this.text, 1), page),
            page,
            48
        )
        // Closes the body column, so the mould slot after it becomes a child of the row.
        page.endNode()
        page.startReplaceGroup(-1099122397)
        val trailing = this.mould
        if (trailing != null) {
            RowSpacer(rowScope, 12, page, 0)
            trailing.invoke(rowScope, page, 6)
        }
        page.endReplaceGroup()
        // Closes the row; the status slot after it goes into the outer column, below the whole
        // row.
        page.endNode()
        page.startReplaceGroup(1911394169)
        val bottom = this.status
        if (bottom != null) {
            ColumnSpacer(columnScope, 24, page, 0)
            bottom.invoke(columnScope, page, 6)
        }
        page.endReplaceGroup()
        // Closes the outer column opened first.
        page.endNode()
        return Unit
    }
}
