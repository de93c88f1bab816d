/*
 * Emits one full-size column containing a half spacer, a text button labelled with the
 * action_continue string and a second half spacer. It runs as a three-argument lambda that
 * receives an AnimatedVisibilityScope, a Composer and an int of flags. The column node is built by
 * hand: its measure policy, locals and modifier are gathered first, the node is started and then
 * created or reused, its values are written through Updater, the children are emitted, and
 * endNode() closes it. Both branches of invoke emit the same content. The file-level suppression
 * lets the code reach members that Kotlin visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calibration

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Updater
import app.res.ComposerStrings.stringResource
import app.ui4.ColumnHalfSpacer
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import kotlin.Function0
import kotlin.Function3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import layout.RowColumnLayouts
import ui.layout.node.ComposeNodeConstants
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/**
 * index picks the branch in invoke, and any value other than 0 takes the else branch. onClick is
 * passed unchanged to the button, while enabled and loading together decide whether it can be
 * pressed.
 */
class AnimatedButtonContent(
    val index: Int,
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val loading: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each argument is cast to the type it must have, so passing the wrong types throws
     * ClassCastException before anything is emitted.
     */
    override fun invoke(scale: Any?, composables: Any?, integerConst: Any?): Any? {
        when (index) {
            0 -> {
                scale as AnimatedVisibilityScope
                val composables2 = composables as Composer

                (integerConst as Number).toInt()
                // A fraction of 1f asks the column to take all of the space its parent allows.
                val modifier = Modifier.fillMaxSize(1f)
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start

                // The measure policy, local map and materialized modifier are all taken before
                // startReusableNode(), so they are ready when the node's values are set below.
                val measurePolicy = RowColumnLayouts.columnMeasurePolicy(arrangement, alignment, composables2, 0)
                // The key hash is read here, before startReusableNode(), and is written to the
                // node only under the rule below.
                val compositeKeyHash = composables2.compoundKeyHash
                val localMap = composables2.currentCompositionLocalMap
                val materialized = composables2.materialize(modifier)
                val factory = ComposeNodeConstants.nodeFactory
                // startReusableNode() here is matched by endNode() at the end. The spacers and button must be
                // emitted between the two calls to land in this column.
                composables2.startReusableNode()
                // On first composition inserting is true and a new node is made from the factory.
                // On later passes useNode() takes the node already in this slot, so its state
                // carries over.
                if (composables2.inserting) {
                    composables2.createNode(factory)
                } else {
                    composables2.useNode()
                }
                // The measure policy goes in before the modifier. Updater.set applies a setter
                // only when the node is new or the value differs from the one stored.
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables2).set(measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables2).set(localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                // The key hash is written only when inserting is set or rememberedValue() differs from it, so an
                // unchanged hash is not written again.
                if (composables2.inserting || composables2.rememberedValue() != compositeKeyHash) {
                    composables2.updateRememberedValue(compositeKeyHash); composables2.apply(compositeKeyHash, setKeyHash)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables2).set(materialized, ComposeNodeConstants.setModifier)

                ColumnHalfSpacer(ColumnScopeInstance, composables2, 0x6)
                val s = stringResource(R.string.action_continue, composables2)
                // The button can be pressed only when enabled is true and loading is false. For
                // example, enabled = true with loading = true passes false.
                TextButton(s, null, enabled && !loading, null, 0L, 0L, 0L, 0L, onClick, composables2, 0, 0xfa)
                ColumnHalfSpacer(ColumnScopeInstance, composables2, 0x6)
                // This closes the column opened by startReusableNode().
                composables2.endNode()
                return Unit
            }
            else -> {
                // Any index other than 0 arrives here and emits exactly the same column, spacers
                // and button as index 0.
                scale as AnimatedVisibilityScope
                val composables3 = composables as Composer

                (integerConst as Number).toInt()
                val modifier2 = Modifier.fillMaxSize(1f)
                val arrangement2 = Arrangement.Top
                val alignment2 = Alignment.Start

                val measurePolicy2 = RowColumnLayouts.columnMeasurePolicy(arrangement2, alignment2, composables3, 0)
                val compositeKeyHash2 = composables3.compoundKeyHash
                val localMap2 = composables3.currentCompositionLocalMap
                val materialized2 = composables3.materialize(modifier2)
                val factory2 = ComposeNodeConstants.nodeFactory
                composables3.startReusableNode()
                if (composables3.inserting) {
                    composables3.createNode(factory2)
                } else {
                    composables3.useNode()
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables3).set(measurePolicy2, ComposeNodeConstants.setMeasurePolicy)
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables3).set(localMap2, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash2 = ComposeNodeConstants.setCompositeKeyHash
                // This is the same rule as index 0: write the key hash only when inserting is set or the
                // stored value differs.
                if (composables3.inserting || composables3.rememberedValue() != compositeKeyHash2) {
                    composables3.updateRememberedValue(compositeKeyHash2); composables3.apply(compositeKeyHash2, setKeyHash2)
                }
                Updater<androidx.compose.ui.node.ComposeUiNode>(composables3).set(materialized2, ComposeNodeConstants.setModifier)

                ColumnHalfSpacer(ColumnScopeInstance, composables3, 0x6)
                val s2 = stringResource(R.string.action_continue, composables3)
                // The same enabled && !loading rule as index 0 decides whether this button can be
                // pressed.
                TextButton(s2, null, enabled && !loading, null, 0L, 0L, 0L, 0L, onClick, composables3, 0, 0xfa)
                ColumnHalfSpacer(ColumnScopeInstance, composables3, 0x6)
                composables3.endNode()
                return Unit
            }
        }
    }
}
