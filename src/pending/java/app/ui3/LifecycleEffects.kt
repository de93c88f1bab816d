package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * lifecycle-runtime-compose's LifecycleEventEffect in the explicit-composer form that the Java-style
 * composables call (app.bridge.reset.BridgeDetailsComposables): runs [onEvent] each time the
 * lifecycle of [lifecycleOwner] (the current owner when null) reaches [event].
 */
object LifecycleEffects {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LifecycleEffect(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: () -> Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            if (lifecycleOwner == null) {
                LifecycleEventEffect(event) { onEvent() }
            } else {
                LifecycleEventEffect(event, lifecycleOwner) { onEvent() }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
