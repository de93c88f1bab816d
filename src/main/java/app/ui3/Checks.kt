/*
 * Builds an LED settings screen as a headline block whose body is built from the lock state and
 * two selection callbacks, and offers two open text getters that return null unless a subclass
 * overrides them. The companion function works inside a restart group. It merges a change mask for
 * its three parameters and skips when nothing changed; otherwise it emits the block. In both cases
 * it then registers a holder that reruns it with the same arguments on recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import app.compose.ScreenContentLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.lock.control.LockControls
import app.lock.control.LockState2
import androidx.compose.ui.res.stringResource
import app.ui4.ButtonCalls
import app.widgets.ComposeDrawLambdaHolder

abstract class Checks {

    companion object {
        @JvmStatic
        fun showLedSettings(state: LockState2, onLedBrightnessSelected: () -> Unit, onUsageDurationSelected: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-575691485)
            // Each parameter owns a two-bit field: state uses 2 or 4, the brightness callback 16
            // or 32, and the duration callback 128 or 256. The higher value means the composer saw
            // a new value. A callback's field is computed only when the caller has not already set
            // it in changed.
            var dirty = (if (composer.changed(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLedBrightnessSelected)) 32 else 16)
            }
            // 146 is 2 + 16 + 128. The masked value matches only when every parameter reported its
            // lower value and bit 0 is clear, and only then is composer.skipping consulted.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onUsageDurationSelected)) 256 else 128) else dirty) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ButtonCalls.HeadlineBlock((@Composable { stringResource(2131820968) } as (Composer, Int) -> String)(composer, 0), null, state.lock.name, LockControls.controlsLambda, 0.0f, false, false, null,
                        ComposableLambdas.composableLambda(-890477488, ScreenContentLambda(state, onUsageDurationSelected, onLedBrightnessSelected, 13), composer), composer, 100666368,
                        242)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposeDrawLambdaHolder(state, onLedBrightnessSelected, onUsageDurationSelected, changed, 11))
            }
        }
    }

    open fun getLabel(): String? {
        return null
    }

    open fun getDescription(): String? {
        return null
    }
}
