package effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * Runs [onEvent] each time the current lifecycle owner reaches [event] (every ON_START, including
 * returns from the background), as the pairing screen hooks its start and stop work: lifecycle
 * compose's LifecycleEventEffect does the observing.
 */
@Composable
fun LifecycleEffect(event: Lifecycle.Event, onEvent: () -> Unit) =
    LifecycleEventEffect(event, onEvent = onEvent)
