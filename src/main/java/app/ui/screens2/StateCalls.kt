package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose state reads for Kotlin code written Java-style (an explicit [Composer] instead of the
 * composable context): [collectAsState] collects [flow] in the caller's composition, as
 * `flow.collectAsState()` does in a composable.
 */
object StateCalls {
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { flow.collectAsState() } as (Composer, Int) -> State<T>)(composer, 0)
    }
}
