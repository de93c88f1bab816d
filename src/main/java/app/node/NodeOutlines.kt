@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import app.ui4.LayoutNodeCalls

/** Layout-node steps that code written with an explicit composer shares (the compiled code's outlined helpers). */
internal object NodeOutlines {
    /** Stores the node's key [hash] and applies [value] through [setter]; the caller has checked that it changed. */
    @JvmStatic
    internal fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        LayoutNodeCalls.updateCompositeKeyHash(hash, composer, value, setter)
}
