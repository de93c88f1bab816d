@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Sets a value on the node being emitted, as the Java-style layout code writes Updater.set. */
object ComposeNodeSetter {
    internal fun <T> set(composer: Composer, value: T, setter: ComposeUiNode.(T) -> Unit) =
        Updater<ComposeUiNode>(composer).set(value, setter)
}
