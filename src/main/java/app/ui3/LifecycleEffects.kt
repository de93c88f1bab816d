package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleResumeEffect as lifecycleResumeEffect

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

    /**
     * lifecycle-runtime-compose's LifecycleResumeEffect keyed on [key1], in the explicit-composer form
     * the home screen calls it: [effects] runs on every ON_RESUME and returns the pause-or-dispose
     * result (its `onPauseOrDispose { }`), which runs on ON_PAUSE or when the effect leaves.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LifecycleResumeEffect(key1: Any?, effects: (LifecycleResumePauseEffectScope) -> Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            lifecycleResumeEffect(key1) { effects(this) as LifecyclePauseOrDisposeEffectResult }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
