@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout.node

import androidx.compose.ui.node.ComposeUiNode

/**
 * The layout node's factory and setters, as the Java-style layout code of several screens names
 * them (`composer.createNode(nodeFactory)`, then `Updater.set(value, setModifier)` and the like).
 * The files spell the same five values in several ways; each one is the Compose UI node's own.
 */
internal object ComposeNodeConstants {
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasure = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetModifier = ComposeUiNode.SetModifier
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
