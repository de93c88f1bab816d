/*
 * Composes one layout node with a black rectangular background, padding built from 0 and 16, and a
 * column measure policy that spaces children 16 dp apart at the start alignment. It then emits two
 * showInfoDialog calls as the node's children; the first passes true and the second false. Each
 * call gets a pair of no-op actions remembered in their own replace groups, so the same instances
 * survive recomposition. The node opened by startReusableNode must be closed by endNode after both
 * children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.abus.ui2

import androidx.compose.runtime.Composer
import app.ui.screens2.showInfoDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui3.LayoutModifierCalls
import app.ui4.LayoutCalls
import app.ui4.LayoutNodeCalls

object ContentLambda : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits equal 2, the caller reports no change; if skipping is also
        // allowed, the whole body is skipped and the node is kept as it is.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val spacing = 16f
        val arrangement = Arrangement.spacedBy(spacing.dp)
        val outerModifier = LayoutModifierCalls.padding(
            LayoutModifierCalls.background(Modifier, Color.Black, RectangleShape), 0f, spacing, 1
        )
        val measurePolicy = LayoutNodeCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
        val currentCompositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = LayoutCalls.materialize(outerModifier, composer)
        val constructor = ComposeUiNode.Constructor
        // On first composition (inserting), a new node is created from the constructor. On later
        // passes the existing node is reused and the setters below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the hash stored in
        // the slot, so a recomposition with an unchanged hash skips the write.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
            LayoutNodeCalls.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

        val empty = Composer.Empty
        composer.startReplaceGroup(1849434622)
        var checkedFirst = composer.rememberedValue()
        if (checkedFirst == empty) {
            checkedFirst = {}
            composer.updateRememberedValue(checkedFirst)
        }
        val checkedFirstAction = checkedFirst as () -> Unit
        // Closes the first action's group and opens the second with the same key in one step, then
        // reads that group's slot; each group holds exactly one remembered action.
        var checkedSecond = composer.run { endReplaceGroup(); startReplaceGroup(1849434622); rememberedValue() }
        if (checkedSecond == empty) {
            checkedSecond = {}
            composer.updateRememberedValue(checkedSecond)
        }
        val checkedSecondAction = checkedSecond as () -> Unit
        composer.endReplaceGroup()
        // The two rows share the same kind of actions; only the final flag differs, true
        // here and false below.
        (@Composable { showInfoDialog(checkedFirstAction, checkedSecondAction, true) } as (Composer, Int) -> Unit)(composer, 0)

        composer.startReplaceGroup(1849434622)
        var uncheckedFirst = composer.rememberedValue()
        if (uncheckedFirst == empty) {
            uncheckedFirst = {}
            composer.updateRememberedValue(uncheckedFirst)
        }
        val uncheckedFirstAction = uncheckedFirst as () -> Unit
        var uncheckedSecond = composer.run { endReplaceGroup(); startReplaceGroup(1849434622); rememberedValue() }
        if (uncheckedSecond == empty) {
            uncheckedSecond = {}
            composer.updateRememberedValue(uncheckedSecond)
        }
        val uncheckedSecondAction = uncheckedSecond as () -> Unit
        composer.endReplaceGroup()
        (@Composable { showInfoDialog(uncheckedFirstAction, uncheckedSecondAction, false) } as (Composer, Int) -> Unit)(composer, 0)
        composer.endNode()
    }

}
