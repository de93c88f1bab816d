package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Compose's remembered composable lambdas (androidx.compose.runtime.internal.rememberComposableLambda,
 * tracked) under the names that Kotlin code written Java-style calls through `ComposableLambdas.`
 * (those files import this object as ComposableLambdas): the lambda [block] under [key], kept in
 * the caller's composition and updated with the block of each recomposition.
 */
object ComposableLambdaCalls {

    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { rememberComposableLambda(key, true, block) } as (Composer, Int) -> ComposableLambda)(composer, 0)
    }

    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
}
