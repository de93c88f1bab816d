package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose runtime's SnapshotStateKt, EffectsKt and CompositionLocalKt calls in the explicit-composer
 * form of the Java-shaped files (AlarmComposablesKt): each member runs the real
 * runtime function in the caller's composer.
 */
object ComposeRuntimeCalls {

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** CompositionLocalProvider(value) around [content] (a composable lambda of (Composer, Int)). */
    @Suppress("UNCHECKED_CAST")
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        app.ui4.LayoutNodeCalls.provide(value, content as (Composer, Int) -> Any?, composer, changed)

    /** CompositionLocalProvider(*values) around [content]; null slots are left out. */
    @Suppress("UNCHECKED_CAST")
    fun CompositionLocalProvider(values: Array<out ProvidedValue<*>?>, content: Any, composer: Composer, changed: Int) = show(composer) {
        CompositionLocalProvider(*values.filterNotNull().toTypedArray()) {
            (content as (Composer, Int) -> Any?)(currentComposer, 0)
        }
    }

    /** LaunchedEffect(key): runs [block] (a coroutine body taking the effect's scope) while [key] stays the same. */
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(composer: Composer, key: Any?, block: Any) = show(composer) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** [flow].collectAsState(context): the flow's latest value as state (context null for none). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int): State<T> =
        (@Composable { flow.collectAsState(context ?: EmptyCoroutineContext) } as (Composer, Int) -> State<T>)(composer, 0)
}
