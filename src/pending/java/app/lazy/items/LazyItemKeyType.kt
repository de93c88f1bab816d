// Library copy (stays out of the build): Compose foundation's lazy list (LazyListItemProviderImpl, LazyListInterval and their item lambdas).
package app.lazy.items

import androidx.compose.foundation.lazy.layout.q_2
import lambdas.ComposableLambda

/**
 * Exposes the stored lambdas as q_2's key and type. key may be null.
 */
class LazyItemKeyType(
    val keyFunction: Function1<*, *>?,
    val typeFunction: Function1<*, *>,
    val itemContent: ComposableLambda,
) : q_2 {
    override val key: Function1<*, *>?
        get() = keyFunction

    override val type: Function1<*, *>
        get() = typeFunction
}
