package app.ui4

import androidx.compose.foundation.clickable
import components.Widgets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/*
 * Rows and buttons of the settings screens (keypad/ScreenContent, screen/settings, taldezo's proceed
 * panel, ui/screens' ScreenLambda), composable and in the form that Kotlin written Java-style calls
 * them: the caller's Composer and changed flags come last, bit n of the mask marks value parameter n
 * as left at its default, colours come as packed Long values (0: the default) and null stands for a
 * parameter's default.
 */

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

private fun packedColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/**
 * A text button as wide as its text, for an action inside a section; a disabled button ignores
 * taps. The colours fall back to the theme's where unspecified.
 */
@Composable
fun InlineTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    underlined: Boolean = false,
    onClick: () -> Unit,
) {
    val defaults = ButtonDefaults.textButtonColors()
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor.takeOrElse { defaults.containerColor },
            contentColor = contentColor.takeOrElse { defaults.contentColor },
            disabledContainerColor = disabledContainerColor.takeOrElse { defaults.disabledContainerColor },
            disabledContentColor = disabledContentColor.takeOrElse { defaults.disabledContentColor },
        ),
    ) {
        Text(text, textDecoration = if (underlined) TextDecoration.Underline else null)
    }
}

fun InlineTextButton(
    text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
    disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    InlineTextButton(
        text, modifier ?: Modifier, mask.isDefault(2) || enabled, packedColor(containerColor), packedColor(contentColor),
        packedColor(disabledContainerColor), packedColor(disabledContentColor), onClick = { onClick.invoke() },
    )
}

/** A link: an underlined [InlineTextButton] that leads to further information. */
@Composable
fun LinkButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    InlineTextButton(text, modifier, enabled, underlined = true, onClick = onClick)

fun LinkButton(
    text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
    disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    InlineTextButton(
        text, modifier ?: Modifier, mask.isDefault(2) || enabled, packedColor(containerColor), packedColor(contentColor),
        packedColor(disabledContainerColor), packedColor(disabledContentColor), underlined = true,
        onClick = { onClick.invoke() },
    )
}

/** [LinkButton] with a [subtitle] and [icon] slot before the enabled flag (left at their defaults). */
fun LinkButton(
    text: String, modifier: Modifier?, subtitle: String?, icon: Any?, enabled: Boolean, containerColor: Long,
    contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = LinkButton(
    text, modifier, mask.isDefault(4) || enabled, containerColor, contentColor, disabledContainerColor,
    disabledContentColor, onClick, composer, changed, if (mask.isDefault(4)) 1 shl 2 else 0,
)

/**
 * A full-width row of a settings list that opens something: its [title], with the [subtitle]
 * below it when given; a tap runs [onClick] while [enabled]. A disabled row is greyed out.
 */
@Composable
fun ClickableRow(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    contentColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val color = if (enabled) contentColor.takeOrElse { MaterialTheme.colorScheme.onSurface }
    else disabledContentColor.takeOrElse { MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) }
    Column(
        modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 12.dp),
    ) {
        Text(title, color = color, style = MaterialTheme.typography.bodyLarge)
        if (subtitle != null) Text(subtitle, color = color, style = MaterialTheme.typography.bodySmall)
    }
}

fun ClickableRow(
    title: String, modifier: Modifier?, subtitle: String?, icon: Any?, enabled: Boolean, containerColor: Long,
    contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    ClickableRow(
        title, modifier ?: Modifier, subtitle, mask.isDefault(4) || enabled, packedColor(contentColor),
        packedColor(disabledContentColor), onClick = { onClick.invoke() },
    )
}

/**
 * A settings row with a checkbox: [title] with the checkbox at its end showing [isChecked] (a tap
 * calls [onChanged] with the new value) and the [message] that explains the setting below it.
 */
@Composable
fun CheckboxWithInfoMessage(
    title: String,
    isChecked: Boolean,
    onChanged: (Boolean) -> Unit,
    message: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Checkbox(checked = isChecked, onCheckedChange = onChanged, enabled = enabled)
        }
        Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

fun CheckboxWithInfoMessage(
    title: String, isChecked: Boolean, onChanged: Function1<*, *>, message: String, modifier: Modifier?,
    enabled: Boolean, colors: Any?, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    @Suppress("UNCHECKED_CAST")
    CheckboxWithInfoMessage(title, isChecked, onChanged as (Boolean) -> Unit, message, modifier ?: Modifier, mask.isDefault(5) || enabled)
}
