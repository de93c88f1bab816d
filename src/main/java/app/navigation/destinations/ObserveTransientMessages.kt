/*
 * Switches to Dispatchers.Main.immediate and runs CollectTransientMessages there, so the snackbar
 * calls happen on the main thread without an extra dispatch when already on it;
 * LifecycleMessageScope restarts this block on each start.
 */
package app.navigation.destinations

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.bravenex.ralsarix.activity.ComposeMainActivity

class ObserveTransientMessages(
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarHostState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = Dispatchers.Main.immediate
        val block = CollectTransientMessages(activity, label, null)
        withContext(dispatcher, block)
    }
}
