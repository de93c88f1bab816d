package app.calibration

import androidx.compose.runtime.Composer as n_2
import animation.AnimatedVisibilityScope
import animation.HashUtil
import app.ui.screens2.stringResource
import app.ui4.ColumnHalfSpacer
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import functions.Function0
import functions.Function3
import layout.Arrangements
import layout.ColumnScope
import layout.RowColumnLayouts
import ui.layout.node.ComposeNodeConstants
import ui.Alignment
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierFactory

/**
 * Index 0 and every other index render the same column. The button is enabled only when enabled is
 * true and loading is false.
 */
class AnimatedButtonContent(
    val index: Int,
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val loading: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scale: Any?, composables: Any?, integerConst: Any?): Any? {
        when (index) {
            0 -> {
                scale as AnimatedVisibilityScope
                val composables2 = composables as n_2

                (integerConst as Number).toInt()
                val modifier = androidx.compose.foundation.layout.d_2.c(ModifierCompanion, 1f)
                val arrangement = Arrangements.top
                val alignment = Alignment.horizontal

                // The measure policy, local map and materialized modifier are all taken before
                // d0(), so they are ready when the node's values are set below.
                val measurePolicy = RowColumnLayouts.columnMeasurePolicy(arrangement, alignment, composables2, 0)
                val compositeKeyHash = composables2.P
                val localMap = composables2.n()
                val materialized = ModifierFactory.materialize(modifier, composables2)
                val factory = ComposeNodeConstants.nodeFactory
                // d0() here is matched by q(true) at the end. The spacers and button must be
                // emitted between the two calls to land in this column.
                composables2.d0()
                if (composables2.O) {
                    composables2.m(factory)
                } else {
                    composables2.n0()
                }
                // The measure policy and local map are set first, then the key hash, then the
                // modifier. Keep this order when adding setters.
                androidx.compose.runtime.c_2.D(composables2, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composables2, localMap, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                // The key hash is written only when O is set or M() differs from it, so an
                // unchanged hash is not written again.
                if (composables2.O || composables2.M() != compositeKeyHash) {
                    HashUtil.updateCompositeKey(compositeKeyHash, composables2, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.D(composables2, materialized, ComposeNodeConstants.setModifier)

                ColumnHalfSpacer(ColumnScope, composables2, 0x6)
                val s = stringResource(R.string.action_continue, composables2)
                // For example, enabled = true and loading = true leaves the button disabled. Only
                // enabled = true with loading = false makes it tappable.
                TextButton(s, null, enabled && !loading, null, 0L, 0L, 0L, 0L, onClick, composables2, 0, 0xfa)
                ColumnHalfSpacer(ColumnScope, composables2, 0x6)
                // This closes the column opened by d0().
                composables2.q(true)
                return Unit
            }
            else -> {
                scale as AnimatedVisibilityScope
                val composables3 = composables as n_2

                (integerConst as Number).toInt()
                val modifier2 = androidx.compose.foundation.layout.d_2.c(ModifierCompanion, 1f)
                val arrangement2 = Arrangements.top
                val alignment2 = Alignment.horizontal

                val measurePolicy2 = RowColumnLayouts.columnMeasurePolicy(arrangement2, alignment2, composables3, 0)
                val compositeKeyHash2 = composables3.P
                val localMap2 = composables3.n()
                val materialized2 = ModifierFactory.materialize(modifier2, composables3)
                val factory2 = ComposeNodeConstants.nodeFactory
                composables3.d0()
                if (composables3.O) {
                    composables3.m(factory2)
                } else {
                    composables3.n0()
                }
                androidx.compose.runtime.c_2.D(composables3, measurePolicy2, ComposeNodeConstants.setMeasurePolicy)
                androidx.compose.runtime.c_2.D(composables3, localMap2, ComposeNodeConstants.setCompositionLocalMap)
                val setKeyHash2 = ComposeNodeConstants.setCompositeKeyHash
                // This is the same rule as index 0: write the key hash only when O is set or the
                // stored value differs.
                if (composables3.O || composables3.M() != compositeKeyHash2) {
                    HashUtil.updateCompositeKey(compositeKeyHash2, composables3, compositeKeyHash2, setKeyHash2)
                }
                androidx.compose.runtime.c_2.D(composables3, materialized2, ComposeNodeConstants.setModifier)

                ColumnHalfSpacer(ColumnScope, composables3, 0x6)
                val s2 = stringResource(R.string.action_continue, composables3)
                TextButton(s2, null, enabled && !loading, null, 0L, 0L, 0L, 0L, onClick, composables3, 0, 0xfa)
                ColumnHalfSpacer(ColumnScope, composables3, 0x6)
                composables3.q(true)
                return Unit
            }
        }
    }
}
