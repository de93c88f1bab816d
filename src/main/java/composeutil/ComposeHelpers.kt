@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import app.ui4.LayoutNodeCalls

/** Steps of the Java-style composables in app.ui3 (AlarmComposablesKt) that the compiled code shares. */
internal object ComposeHelpers {
    /** A new interaction source, stored in the composer's current (empty) remember slot. */
    internal fun createInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** Stores the node's key [hash] and applies [value] through [setter]; the caller has checked that it changed. */
    internal fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        LayoutNodeCalls.updateCompositeKeyHash(hash, composer, value, setter)
}
