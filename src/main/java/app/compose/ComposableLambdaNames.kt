package app.compose

/** Compose's composable lambda object (what ComposableLambdaCalls.rememberComposableLambda returns), under the name the screens import it by. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
