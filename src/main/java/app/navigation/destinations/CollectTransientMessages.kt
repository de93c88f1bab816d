/*
 * Collects the activity's transient message flow and passes each message, in order, to one
 * ReplacePreviousValue bound to the snackbar host; ObserveTransientMessages runs this block on the
 * main dispatcher.
 */
package app.navigation.destinations

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bravenex.ralsarix.activity.ComposeMainActivity

class CollectTransientMessages(
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarHostState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = activity.transientMessageManager
        val collector = ReplacePreviousValue(label, null)
        // Stays suspended while the collection runs.
        manager.messages.collect { collector(it) }
    }
}
