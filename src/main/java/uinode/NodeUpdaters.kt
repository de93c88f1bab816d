@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uinode

import androidx.compose.ui.node.ComposeUiNode

/**
 * The layout node's factory and setters as the Java-style layout code names them: what the
 * compiled `Layout` inlines when it emits a node (`composer.createNode(CONSTRUCTOR)`, then
 * `Updater.set(value, SET_...)`). Each one is the Compose UI node's own.
 */
internal object NodeUpdaters {
    val CONSTRUCTOR = ComposeUiNode.Constructor
    val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    val SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals
    val SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    val SET_MODIFIER = ComposeUiNode.SetModifier
}
