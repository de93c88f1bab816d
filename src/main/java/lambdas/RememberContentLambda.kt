package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Remembers [block] as a composable lambda under [key] in the caller's composition (the explicit-composer form of rememberComposableLambda). */
fun rememberContentLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    app.compose.ComposableLambdaCalls.rememberComposableLambda(key, block, composer)
