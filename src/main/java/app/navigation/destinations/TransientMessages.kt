package app.navigation.destinations

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.bravenex.ralsarix.manager.ToastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity's transient-message pipeline, as AppNavHostContent launches it: while the lifecycle
 * owner is at least STARTED, each message of the manager is shown in the snackbar host on the main
 * immediate dispatcher, after the snackbar shown until then is dismissed. Nothing starts once the
 * lifecycle is destroyed. (The decompiled state machines LifecycleMessageScope,
 * ObserveTransientMessages, CollectTransientMessages and ReplacePreviousValue do these steps.)
 */
fun transientMessageScope(
    lifecycleOwner: LifecycleOwner,
    manager: ToastManager,
    hostState: SnackbarHostState,
): suspend CoroutineScope.() -> Unit = {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        withContext(Dispatchers.Main.immediate) {
            manager.messages.collect { message ->
                hostState.currentSnackbarData?.dismiss()
                hostState.showSnackbar(message)
            }
        }
    }
}
