package app.formfactor

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

/** [common.resumedLifecycleEffect] under the name the form factor screen calls without an import. */
@Composable
internal fun resumedLifecycleEffect(lifecycleOwner: LifecycleOwner?, effect: (LifecycleStartStopEffectScope) -> Any?) =
    common.resumedLifecycleEffect(lifecycleOwner, effect)
