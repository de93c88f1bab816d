package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * LazyListScope.items(count, key, contentType, itemContent) in the call form of the Java-shaped
 * lambdas (g0.h_2.r in the decompiled files): the row content is a composable lambda object taking
 * (item scope, index, composer, changed), run in each row's composition.
 */
object LazyListCalls {
    @Suppress("UNCHECKED_CAST")
    fun items(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: Any, itemContent: ComposableLambda) =
        scope.items(count, key, contentType as (Int) -> Any?) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}
