package app.devicelist.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ui.theme.Dimensions
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The pieces the Java-style reports list (ReportsComponents) reads under its own names.

/** A composition local's current value, read in the caller's composer (`n.l(local)`). */
internal fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

/** The large gap of the screen spacing in dp (its horizontal padding, 24 by default). */
internal val Dimensions.spacingLarge: Float get() = horizontalPadding.value

/** [modifier] padded by [padding]. */
internal fun paddingOf(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

/** collectAsState in the caller's composer; a null [context] collects in the composition's own. */
internal fun <T> StateFlow<T>.collectAsState(context: CoroutineContext?, composer: Composer, changed: Int): State<T> {
    @Suppress("UNCHECKED_CAST")
    val read = @Composable { collectAsState(context ?: EmptyCoroutineContext) } as (Composer, Int) -> State<T>
    return read(composer, changed)
}

/** The composable singletons of the reports list. */
internal object ReportsScreenLambdas {
    /** The list's header: the reports top bar (SlotContent.TOP_BAR, which reads no item scope). */
    val headerContent: @Composable () -> Unit = { SlotContent.TOP_BAR.invoke(null, currentComposer, 0) }
}
