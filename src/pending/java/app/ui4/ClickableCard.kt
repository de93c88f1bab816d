@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import app.ui3.ItemCarousel
import app.lock.ui2.ContentDrawLambda

/**
 * Draws a filled column that holds content followed by an ItemCarousel. The carousel's item lambda
 * is built from the click and sizing fields.
 */
class ClickableCard(
    @JvmField val content: C0.g_2,
    @JvmField val label: String,
    @JvmField val showFull: Boolean,
    @JvmField val clipDp: Float,
    @JvmField val clipPost: String?,
    @JvmField val tapDp: Float,
    @JvmField val cb: (Float) -> Unit,
    @JvmField val tapTop: Float
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Changed bits equal to 2 allow skipping the whole body when the composer permits it.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        val modifier = androidx.compose.ui.Modifier
        val column = e0.c_2.n(
            e0.c_2.j(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.b(
                        modifier,
                        (composer.consume(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).n,
                        N0.I_2.a
                    ),
                    1f
                )
            )
        )
        val measurePolicy = app.ui4.LayoutNodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap

        val modifierToApplyToColumn = composer.materialize(column)

        val nodeConstructor = ComposeUiNode.Constructor
        // Node setup keeps a fixed order: start, create or reuse, then measure policy, locals, key
        // hash and modifier. Every layout node in these files repeats this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        app.ui4.LayoutNodeCalls.update(
            composer,
            measurePolicy,
            ComposeUiNode.SetMeasurePolicy
        )

        app.ui4.LayoutNodeCalls.update(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )

        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash)
        }

        Updater<ComposeUiNode>(composer).set(modifierToApplyToColumn, ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.ColumnScopeInstance
        val listState = app.lazy.items.A_2.a(0, 3, composer)
        content.a(
            boxScope,
            label,
            listState,
            composer,
            6
        )
        val listModifier = boxScope.b(
            modifier,
            1f, true
        )
        composer.startReplaceGroup(355889925)
        // With showFull, padding comes from the insets converted with the current density.
        // Otherwise a fixed padding built from 0f is used.
        val elementPaddingValues: e0.d0_2 = if (showFull) {
            e0.s0_2.u
            val insets = e0.b_2.e(composer)
            val density = composer.consume(g1.q0_2.h) as C1.c_2
            e0.T_2(insets.e, density)
        } else {
            androidx.compose.foundation.layout.a_2.a(3, 0.0f)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1224400529)
        // Every captured input is compared. If one were left out, the carousel would keep a stale
        // value after that input changed.
        val invalid = composer.changed(
            clipDp
        ) or composer.changed(label) or composer.changed(clipPost) or
                composer.changed(tapDp) or composer.changed(cb) or composer.changed(tapTop)
        var rememberInv0 = composer.rememberedValue()
        if (invalid || rememberInv0 == Composer.Empty) {
            val finalInv0 = ContentDrawLambda(cb, clipDp, label, clipPost, tapDp, tapTop)
            composer.updateRememberedValue(finalInv0)
            rememberInv0 = finalInv0
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = rememberInv0 as (Any?) -> Unit
        composer.endReplaceGroup()
        ItemCarousel(
            listModifier,
            listState,
            elementPaddingValues,
            null,
            null,
            null,
            false,
            listContent,
            composer,
            0
        )
        composer.endNode()
        return Unit
    }
}
