/*
 * Starts the transient-message chain from a lifecycle owner: it wraps ObserveTransientMessages and
 * runs it through repeatOnLifecycle, so message collection follows the owner's started state.
 */
package app.navigation.destinations

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bravenex.ralsarix.activity.ComposeMainActivity

class LifecycleMessageScope(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val activity: ComposeMainActivity,
    @JvmField val label: SnackbarHostState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = ObserveTransientMessages(activity, label, null)
        val lifecycle = lifecycleOwner.lifecycle
        // Nothing is started once the lifecycle is destroyed; the observation runs while the
        // owner is at least started.
        if (lifecycle.currentState !== Lifecycle.State.DESTROYED)
            // repeatOnLifecycle launches a fresh block each time the owner reaches STARTED,
            // cancels it when the owner drops below that state, and returns once the lifecycle is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
