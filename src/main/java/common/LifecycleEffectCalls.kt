package common

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * lifecycle-runtime-compose's LifecycleStartEffect (keyed on Unit) in the call form the screens use:
 * [effect] runs each time the lifecycle of [lifecycleOwner] (the composition's own when null)
 * reaches STARTED. What runs on stop is what [effect] hands back when that is a
 * LifecycleStopOrDisposeEffectResult (the camera search's ActionRunnable cancels its search);
 * any other result runs nothing on stop.
 */
@Composable
fun resumedLifecycleEffect(lifecycleOwner: LifecycleOwner?, effect: (LifecycleStartStopEffectScope) -> Any?) {
    LifecycleStartEffect(Unit, lifecycleOwner = lifecycleOwner ?: LocalLifecycleOwner.current) {
        effect(this) as? LifecycleStopOrDisposeEffectResult ?: onStopOrDispose { }
    }
}
