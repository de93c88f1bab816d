package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.ComposableLambdaCalls

/** Compose's remembered composable lambdas, under the name the lock widgets call them by. */
object ComposableLambdas {
    /** [block] as a composable lambda under [key], kept in the caller's composition. */
    fun wrap(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaCalls.rememberComposableLambda(key, block, composer)
}
