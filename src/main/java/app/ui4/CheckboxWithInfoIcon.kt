package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import components.Widgets

/**
 * A checkbox row ([CheckboxItem]) with an info button after it, in the explicit-composer form the
 * lock settings screens call (AutoLockScreenContent, LockSettingsContent): ticking reports the new
 * state to [onCheckedChange], the info button (shown when [onInfoClick] is given) calls it. Bit n
 * of [i2] marks value parameter n as left at its default (modifier 4, infoText 6, backgroundBrush 7);
 * null stands for the default as well.
 */
fun CheckboxWithInfoIcon(
    label: String,
    checked: Boolean,
    onInfoClick: (() -> Unit)?,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    isEnabled: Boolean,
    infoText: String?,
    backgroundBrush: Brush?,
    composer: Composer,
    i: Int,
    i2: Int,
) = Widgets.show(composer) {
    CheckboxWithInfoIcon(label, checked, onInfoClick, onCheckedChange, modifier ?: Modifier, isEnabled, infoText, backgroundBrush)
}

@Composable
private fun CheckboxWithInfoIcon(
    label: String,
    checked: Boolean,
    onInfoClick: (() -> Unit)?,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    infoText: String?,
    backgroundBrush: Brush?,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            CheckboxItem(text = label, checked = checked, onCheckedChange = onCheckedChange, enabled = isEnabled, background = backgroundBrush)
        }
        if (onInfoClick != null) {
            IconButton(onClick = onInfoClick, enabled = isEnabled) { Icon(Icons.Filled.Info, contentDescription = infoText) }
        }
    }
}
