package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * The tick colour of a checkbox drawn by hand (the tutorial's product rows): material3 keeps its
 * own form of this internal, so it is read here from the colours' public getters. The change is
 * animated, 100 ms when the tick goes away and 50 ms when it appears, as material3's checkbox does.
 */
@Composable
fun CheckboxColors.checkmarkColor(state: ToggleableState): State<Color> {
    val target = if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor
    val duration = if (state == ToggleableState.Off) 100 else 50
    return animateColorAsState(target, tween(durationMillis = duration))
}

/**
 * The box fill of that checkbox: checked and indeterminate share the checked colour; when
 * [enabled] the change is animated like [checkmarkColor], when disabled the colour is set at once.
 */
@Composable
fun CheckboxColors.boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
    val target = if (enabled) {
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
            ToggleableState.Off -> uncheckedBoxColor
        }
    } else {
        when (state) {
            ToggleableState.On -> disabledCheckedBoxColor
            ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
            ToggleableState.Off -> disabledUncheckedBoxColor
        }
    }
    return if (enabled) {
        val duration = if (state == ToggleableState.Off) 100 else 50
        animateColorAsState(target, tween(durationMillis = duration))
    } else {
        rememberUpdatedState(target)
    }
}
