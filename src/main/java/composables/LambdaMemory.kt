package composables

/**
 * The remembered composable lambdas (rememberComposableLambda) under the name app/ui3/DialogScreens
 * calls them by: LambdaMemory.remember(key, block, composer) is ComposableLambdaCalls.remember.
 */
typealias LambdaMemory = app.compose.ComposableLambdaCalls
