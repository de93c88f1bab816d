@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui4.LayoutNodeCalls
import androidx.compose.foundation.layout.Arrangement as UiArrangement
import androidx.compose.ui.Alignment as UiAlignment

// The layout pieces of the lock control widgets (app.lock.ui2.LockStateContent2) under the names
// that their Java-style layout code reads them by: each one is Compose's own value or call.

/** The alignments the widgets place their columns and boxes by. */
object Alignment {
    @JvmField val centerHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
    @JvmField val topStart: UiAlignment = UiAlignment.TopStart
    @JvmField val centerEnd: UiAlignment = UiAlignment.CenterEnd
}

/** The arrangements the widgets lay their columns out by. */
object Arrangement {
    @JvmField val top: UiArrangement.Vertical = UiArrangement.Top
}

/** The scope AnimatedContent hands its content. */
typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope

/** The measure policy of an inline Column node. */
typealias RowColumnLayouts = layout.RowColumnLayouts

/** The scope of an inline Column's children. */
val ColumnScope: androidx.compose.foundation.layout.ColumnScope get() = ColumnScopeInstance

/** Modifiers that size a node. */
object SizeModifiers {
    /** [modifier] filling [fraction] of the available width. */
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** The measure policy of an inline Box node. */
object BoxFactory {
    fun measurePolicy(alignment: UiAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutNodeCalls.boxPolicy(alignment, propagateMinConstraints)
}

/** The scope of an inline Box's children, with the alignment modifier in its two-argument form. */
object BoxLayoutScope {
    /** [modifier] placed at [alignment] in the box. */
    fun align(modifier: Modifier, alignment: UiAlignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/** A node's modifier resolved in the composition (Compose's materialize). */
object ComposedModifiers {
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** Stores a node's composite key hash and sets it on the node (what an inline layout does after creating it). */
object KeyHashUpdater {
    internal fun update(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        LayoutNodeCalls.updateCompositeKeyHash(hash, composer, value, setter)
}
