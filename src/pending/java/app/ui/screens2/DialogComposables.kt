// Library copy (stays out of the build): material3 internals, the dialog column layout (README: app/ui/screens2/{DialogComposables,DialogScaffold})
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import app.ui4.ComposableContent
import dialogparts.ColumnMeasurePolicy
import helpers.CompositeKeys
import layout.LayoutPolicy
import node.NodeSetters

/**
 * Emits one layout node whose measure policy is a ColumnMeasurePolicy built from f1 and f2, with
 * content composed as its children. The composer and changed parameters carry the composition
 * context and change flags through each call, and the restart scope at the end re-runs this same
 * function.
 */
fun ColumnLayout(f1: Float, f2: Float, content: ComposableContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1467445493)
    // When the composer is skipping and the change flags match this pattern, the previous node is
    // kept and nothing below runs.
    if ((changed and 0x93) == 0x92 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1633490746)
        val invalid = composer.changed(f1) or composer.changed(f2)
        var remembered = composer.rememberedValue()
        // The policy is built from f1 and f2 on first composition or when either changes, and is
        // otherwise read back from the slot table.
        if (invalid || remembered == Composer.Empty) {
            remembered = ColumnMeasurePolicy(f1, f2, 0)
            composer.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as LayoutPolicy
        composer.endReplaceGroup()
        val modifier = Modifier
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = a_2.c(modifier, composer)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        // A node is created only on first insertion; on recomposition the existing node is reused,
        // and the setters below update it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        c_2.D(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        c_2.D(composer, localMap, NodeSetters.setCompositionLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or when the hash differs from the
        // slot's remembered value, which avoids an update on every pass.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        c_2.D(composer, materializedModifier, NodeSetters.setModifier)
        content.invoke(composer, 6)
        composer.endNode()
    }
    // endRestartGroup returns a scope only when this group can be recomposed. The registered
    // lambda calls ColumnLayout again with the same arguments and with changed ORed with 1.
    composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
        ColumnLayout(f1, f2, content, updatedComposer, changed or 1)
    }
}
