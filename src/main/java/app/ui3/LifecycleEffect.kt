package app.ui3

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * Runs [onEvent] each time the lifecycle of [lifecycleOwner] (the current owner when null) reaches
 * [event], in the form the status and tutorial screens call it (`LifecycleEffect(ON_START, null)
 * { ... }`): lifecycle-runtime-compose's LifecycleEventEffect, as LifecycleEffects does for the
 * Java-style callers.
 */
@Composable
fun LifecycleEffect(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: () -> Unit) {
    if (lifecycleOwner == null) {
        LifecycleEventEffect(event, onEvent = onEvent)
    } else {
        LifecycleEventEffect(event, lifecycleOwner, onEvent)
    }
}
