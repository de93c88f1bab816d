package app.navigation.destinations

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavController
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Disposal action of a `DisposableEffect`. [kind] selects which registration is undone:
 * [payload] is removed from or unregistered at [target].
 */
class CleanupTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : DisposableEffectResult {
    /**
     * Each kind expects one specific pair of target and payload types. A pair that does not match
     * throws ClassCastException during disposal, not at registration.
     */
    override fun dispose() {
        when (kind) {
            0 -> (target as NavController).removeOnDestinationChangedListener(payload as NavController.OnDestinationChangedListener)
            1 -> (target as LifecycleOwner).lifecycle.removeObserver(payload as LifecycleObserver)
        }
    }
}
