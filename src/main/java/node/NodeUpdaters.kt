@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

/**
 * The layout node's factory and setters under the names the Java-style layout code gives them
 * (`composer.createNode(createNode)`, then `Updater.set(value, setMeasurePolicy)` and the like).
 * Each one is the Compose UI node's own.
 */
internal object NodeUpdaters {
    val createNode = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setModifier = ComposeUiNode.SetModifier
}
