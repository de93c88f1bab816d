package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * StateFlow.collectAsState in the Java-style form the PIN screens call it: the collecting context
 * (null for none), then the caller's composer and changed flags; the value is collected in the
 * caller's composer.
 */
internal fun <T> StateFlow<T>.collectAsState(context: CoroutineContext?, composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    return (@Composable { collectAsState(context ?: EmptyCoroutineContext) } as (Composer, Int) -> State<T>)(composer, changed)
}
