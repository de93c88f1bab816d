package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** A remembered, tracked composable lambda for [block] under [key] (Compose's rememberComposableLambda). */
@Composable
fun rememberLambda(key: Int, block: Any): ComposableLambda = rememberComposableLambda(key, true, block)
