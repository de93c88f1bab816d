package app.navigation.destinations

import androidx.lifecycle.LifecycleObserver as a_2
import androidx.navigation.NavController as C_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner as v_2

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
            0 -> (target as C_2).removeOnDestinationChangedListener(payload as C_2.OnDestinationChangedListener)
            1 -> (target as v_2).lifecycle.removeObserver(payload as a_2)
        }
    }
}
