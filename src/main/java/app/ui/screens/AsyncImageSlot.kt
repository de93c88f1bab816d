/*
 * Supplies the content for two states of a coil SubcomposeAsyncImage: slot 0 shows a full-size box
 * with a centred black spinner, and every other slot shows the same box with a centred black
 * failure message. Each call first checks the changed mask to decide whether to emit or skip. To
 * emit, it builds the box node by hand in a fixed order: start the node, create or reuse it, apply
 * the measure policy, locals, key hash and modifier, emit the single child, then end the node. The
 * scope and value arguments are never read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.runtime.Composer
import ui.material.ProgressIndicators
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui4.BoxAlignCalls
import app.ui4.LayoutNodeCalls
import coil.compose.SubcomposeAsyncImageScope
import app.ui4.MaterialCalls

/**
 * slotIndex is the only state, and invoke reads it just to pick a branch, so one instance gives
 * the same output on every call.
 */
class AsyncImageSlot(val slotIndex: Int) : Function4<SubcomposeAsyncImageScope, Any?, Composer, Int, Unit> {

    /**
     * successSlot holds index 0 and so draws the spinner; errorSlot holds index 1 and falls
     * through to the text branch.
     */
    companion object {
        @JvmField
        val successSlot = AsyncImageSlot(0)
        @JvmField
        val errorSlot = AsyncImageSlot(1)
    }

    /**
     * All emission goes through p3, and p4 is the changed mask tested in both branches.
     */
    override fun invoke(p1: SubcomposeAsyncImageScope, p2: Any?, p3: Composer, p4: Int) {
        when (slotIndex) {
            0 -> {
                val example = p3
                val mask = p4
                // Content is emitted unless mask and 129 equals 128 and example.skipping is true. For
                // example, mask 128 lets skipping decide, while mask 129 or 0 always emits.
                if ((mask and 129) != 128 || !example.skipping) {
                    val modifier: Modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // Children default to the top-start corner; the spinner and the text each
                    // override this with their own Center alignment.
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compoundKeyHash = example.compoundKeyHash
                    val localMap = example.currentCompositionLocalMap
                    // The hash, the locals and the materialized modifier are all read from the
                    // composer before the node starts, so they reflect the position of this call.
                    val materialized = example.materialize(fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This call pairs with example.endNode() after the indicator, and no startReplaceGroup/endReplaceGroup()
                    // group is opened in this branch.
                    example.startReusableNode()
                    // inserting is true on first composition, so a fresh node is built from the
                    // constructor; on recomposition useNode moves to the existing node, and the
                    // setters below update it.
                    if (example.inserting) {
                        example.createNode(constructor)
                    } else {
                        example.useNode()
                    }
                    // Updater.set applies a value when the node is being inserted or the value has
                    // changed, so an unchanged policy is not pushed again.
                    Updater<ComposeUiNode>(example).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(example).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The last applied key hash is kept as the remembered value at this slot,
                    // which lets later calls compare against it.
                    if (example.inserting || example.rememberedValue() != compoundKeyHash) {
                        example.updateRememberedValue(compoundKeyHash); example.apply(compoundKeyHash, setKeyHash)
                    }
                    // The modifier is set last, after the locals it was materialized against are
                    // in place.
                    Updater<ComposeUiNode>(example).set(materialized, ComposeUiNode.SetModifier)
                    // The indicator is sized 64 through size and aligned with Alignment.Center inside the
                    // box, while the box itself takes the fill modifier.
                    val indicatorModifier = BoxAlignCalls.align(
                        modifier.size(64.dp),
                        Alignment.Center
                    )
                    // The spinner is the box's only child. The colour is passed as the raw bits of
                    // Color.Black converted to Long.
                    ProgressIndicators.spinner(indicatorModifier, Color.Black.value.toLong(), 0.0f, 0L, 0, 0.0f, example, 48, 60)
                    // This closes the node opened at startReusableNode, so anything emitted after
                    // it would sit outside the box.
                    example.endNode()
                } else {
                    // When skipping, the box and its child stay as they were last composed.
                    example.skipToGroupEnd()
                }
                return
            }
            else -> {
                // Any slotIndex other than 0 reaches this branch, not only the 1 held by
                // errorSlot.
                val example = p3
                val mask = p4
                // This branch uses the same rule as slot 0: mask 129 always emits, and mask 128
                // depends on skipping.
                if ((mask and 129) != 128 || !example.skipping) {
                    val modifier: Modifier = Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val measurePolicy = LayoutNodeCalls.boxPolicy(Alignment.TopStart, false)
                    val compoundKeyHash = example.compoundKeyHash
                    val localMap = example.currentCompositionLocalMap
                    val materialized = example.materialize(fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    example.startReusableNode()
                    if (example.inserting) {
                        example.createNode(constructor)
                    } else {
                        example.useNode()
                    }
                    Updater<ComposeUiNode>(example).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(example).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (example.inserting || example.rememberedValue() != compoundKeyHash) {
                        example.updateRememberedValue(compoundKeyHash); example.apply(compoundKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(example).set(materialized, ComposeUiNode.SetModifier)
                    val boxScope = BoxAlignCalls
                    val color = Color.Black
                    // The text uses the same Color.Black colour as the indicator in slot 0. The
                    // message is a literal, not a string resource, so it does not follow the app's
                    // string resources.
                    MaterialCalls.text(
                        "Failed to load image",
                        boxScope.align(modifier, Alignment.Center),
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        example,
                        390,
                        0,
                        131064
                    )
                    // This closes the box, so the text stays its only child.
                    example.endNode()
                } else {
                    example.skipToGroupEnd()
                }
                return
            }
        }
    }
}
