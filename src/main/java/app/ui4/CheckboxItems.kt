package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ui.theme.LocalInsets

/**
 * A full-width settings row: [text] with a checkbox at its end that shows [checked]; a tap on the
 * box calls [onCheckedChange] with the new value (the caller keeps the state). While [enabled] is
 * false the box is greyed out and takes no taps. [checkedColor] tints the checked box and
 * [background] fills the row when given.
 */
@Composable
fun CheckboxItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checkedColor: Color = Color.Unspecified,
    background: Brush? = null,
) {
    val rowModifier = if (background != null) modifier.background(background) else modifier
    Row(
        rowModifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f))
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = if (checkedColor == Color.Unspecified) CheckboxDefaults.colors() else CheckboxDefaults.colors(checkedColor = checkedColor),
        )
    }
}

/** [CheckboxItem] as the registration form names its arguments ([label], [onCheckChanged]). */
@Composable
@JvmName("CheckboxItemWithLabel")
fun CheckboxItem(label: String, checked: Boolean, onCheckChanged: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    CheckboxItem(text = label, checked = checked, onCheckedChange = onCheckChanged, modifier = modifier)

/**
 * [CheckboxItem] in the form that Kotlin written Java-style calls it: the caller's [composer] and
 * changed flags ([i]) come last, and bit n of [i2] marks value parameter n as left at its default
 * (modifier 3, isEnabled 4, buttonColor 5, backgroundBrush 6). [buttonColor] is a Color or its
 * packed Long value, [backgroundBrush] a Brush; null stands for the default.
 */
fun CheckboxItem(
    title: String, isChecked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, isEnabled: Boolean,
    buttonColor: Any?, backgroundBrush: Any?, composer: Composer, i: Int, i2: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onCheckedChange as (Boolean) -> Unit
    val enabled = i2 and (1 shl 4) != 0 || isEnabled
    val color = when (buttonColor) {
        is Color -> buttonColor
        is Long -> if (buttonColor == 0L) Color.Unspecified else Color(buttonColor.toULong())
        else -> Color.Unspecified
    }
    val item: @Composable () -> Unit = {
        CheckboxItem(title, isChecked, onChange, modifier ?: Modifier, enabled, color, backgroundBrush as? Brush)
    }
    @Suppress("UNCHECKED_CAST")
    (item as (Composer, Int) -> Unit)(composer, 0)
}
