/*
 * Builds a full-screen column with the theme background and passes its column scope, label and a
 * remembered lazy list state to content. It then fills the remaining height with a lazy column
 * that shares that list state. The column node is opened before either child is emitted and closed
 * by endNode at the end, so both children land inside it. The list padding depends on showFull,
 * and the item builder is a ContentDrawLambda remembered against six fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import app.ui3.LayoutModifierCalls
import app.lock.ui2.ContentDrawLambda

class ClickableCard(
    @JvmField val content: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val label: String,
    @JvmField val showFull: Boolean,
    @JvmField val clipDp: Float,
    @JvmField val clipPost: String,
    @JvmField val tapDp: Float,
    @JvmField val listContent: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
    @JvmField val tapTop: Float
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Flags whose low two bits equal 2, such as 2 or 6, let a skipping composer jump past the
        // whole group and keep the previous output; 3 or 1 always recomposes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        val modifier = androidx.compose.ui.Modifier
        // The background call is innermost, so it comes first in the modifier chain, ahead of the
        // size and inset padding calls wrapped around it.
        val column = LayoutModifierCalls.statusBarsPadding(
            LayoutModifierCalls.imePadding(
                app.ui4.ModifierCalls.fillMaxSize(
                    LayoutModifierCalls.background(
                        modifier,
                        (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).background,
                        androidx.compose.ui.graphics.RectangleShape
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
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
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
        // The hash is written on insert and afterwards only when it differs from the remembered
        // copy.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash)
        }

        Updater<ComposeUiNode>(composer).set(modifierToApplyToColumn, ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.ColumnScopeInstance
        val listState = LayoutModifierCalls.rememberLazyListState(composer)
        content.invoke(
            boxScope,
            label,
            listState,
            composer,
            6
        )
        // Weight 1 with fill true gives the lazy column the height left after content's output.
        val listModifier = LayoutModifierCalls.weight(boxScope,
            modifier,
            1f, true
        )
        // The replace group isolates both padding branches, so flipping showFull does not shift
        // the slots that follow.
        composer.startReplaceGroup(355889925)
        val elementPaddingValues: androidx.compose.foundation.layout.PaddingValues = if (showFull) {
            androidx.compose.foundation.layout.WindowInsets.Companion
            val insets = LayoutModifierCalls.navigationBarInsets(composer)
            val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
            LayoutModifierCalls.paddingValues(insets, density)
        } else {
            app.ui4.ModifierCalls.paddingValues(3, 0.0f)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1224400529)
        // The non-short-circuit or runs every changed call on each pass, so each key keeps its own
        // slot; the lambda is rebuilt when any key changed or nothing is stored yet.
        val invalid = composer.changed(
            clipDp
        ) or composer.changed(label) or composer.changed(clipPost) or
                composer.changed(tapDp) or composer.changed(listContent) or composer.changed(tapTop)
        var rememberInv0 = composer.rememberedValue()
        if (invalid || rememberInv0 == Composer.Empty) {
            val finalInv0 = ContentDrawLambda(listContent, clipDp, label, clipPost, tapDp, tapTop)
            composer.updateRememberedValue(finalInv0)
            rememberInv0 = finalInv0
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = rememberInv0 as (Any?) -> Unit
        composer.endReplaceGroup()
        LayoutModifierCalls.lazyColumn(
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
