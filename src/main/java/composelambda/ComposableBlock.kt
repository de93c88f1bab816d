package composelambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable body built from a Compose lambda object, in the argument order the start screen's
 * loading dialogs pass it (block, tracked, key): the runtime's lambda instance for [key], run in
 * the caller's composer, as UiStateHolder.setBusy runs its lambda instances.
 */
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): @Composable () -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(currentComposer, 0) }
}
