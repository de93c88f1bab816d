@file:JvmName("ToggleButtonKt")

package app.ralsarix.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/*
 * The toggles and the action button that the restart block app.lock.ui2.ComponentDispatcher
 * (kinds 5, 7 and the last one) composes again, in its call form: the caller's composer and
 * changed flags last.
 */

/** A switch in [modifier] showing [checked], with the look of [colors]; a tap reports the new state to [onCheckedChange]. */
fun ToggleButton(modifier: Modifier, colors: SwitchColors, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
    Widgets.show(composer) { Switch(checked, onCheckedChange, modifier, colors = colors) }

object ToggleControl {
    /** [ToggleButton] with its arguments in the other order. */
    @JvmStatic
    fun Toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, colors: SwitchColors, composer: Composer, changed: Int) =
        ToggleButton(modifier, colors, checked, onCheckedChange, composer, changed)
}

object ActionButtons {
    /** A button showing [content] (a composable lambda over the button's row), enabled by [enabled]; a tap runs [onClick]. */
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) { Button(onClick, modifier, enabled) { Widgets.slot(this, content) } }
}
