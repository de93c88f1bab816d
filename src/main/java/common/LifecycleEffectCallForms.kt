package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

/**
 * [resumedLifecycleEffect] in the call form of code written Java-style: the caller's [Composer] and
 * changed flags; [effect] is the remembered Function1 that gets the effect's scope (a LifecycleOwner).
 */
fun resumedLifecycleEffect(lifecycleOwner: LifecycleOwner?, effect: Any, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val block = effect as (LifecycleStartStopEffectScope) -> Any?
    @Suppress("UNCHECKED_CAST")
    (@Composable { resumedLifecycleEffect(lifecycleOwner, block) } as (Composer, Int) -> Unit)(composer, 0)
}
