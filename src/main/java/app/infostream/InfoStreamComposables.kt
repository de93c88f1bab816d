package app.infostream

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The info stream list's fixed entries (ActionLambda case 1): the text entry ahead of the items
 * and the loading indicator after them, drawn by [LazyItemPlaceholder].
 */
@Suppress("UNCHECKED_CAST")
object InfoStreamComposables {
    /** The full-width text entry that heads the list. */
    @JvmField
    val DEFAULT: @Composable LazyItemScope.() -> Unit = LazyItemPlaceholder(0) as @Composable LazyItemScope.() -> Unit

    /** The indicator entry shown after the items while more are loading. */
    @JvmField
    val FOOTER: @Composable LazyItemScope.() -> Unit = LazyItemPlaceholder(1) as @Composable LazyItemScope.() -> Unit
}
