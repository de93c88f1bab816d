package composables

/**
 * A remembered composable lambda taking (scope, target), the content slot of DialogScreens.showBackStack's
 * AnimatedContent.
 */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
