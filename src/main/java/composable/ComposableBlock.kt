package composable

import androidx.compose.runtime.Composer

/**
 * A composable content slot with one scope argument in its compiled shape, as the merged screen
 * lambdas call it: `(slot as ComposableBlock).invoke(scope, composer, changed)` (e.g. the image
 * content of an async image, invoked with its ImageScope).
 */
typealias ComposableBlock = (Any?, Composer, Int) -> Unit
