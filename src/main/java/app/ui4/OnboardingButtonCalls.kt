package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * Buttons of the onboarding screens, in the form their Java-style Kotlin calls them: the caller's
 * Composer and changed flags come last, `mask` marks the parameters left at their defaults (bit n
 * for value parameter n). Colours come as packed Long values, 0 meaning the theme's.
 */

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** A packed colour, 0 giving Unspecified so that the theme's colour is used. */
private fun packedColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** An icon given as a drawable id, a vector or a painter; anything else draws nothing. */
@Composable
private fun ButtonIcon(icon: Any?) {
    when (icon) {
        is Int -> Icon(painterResource(icon), contentDescription = null, Modifier.size(24.dp))
        is ImageVector -> Icon(icon, contentDescription = null, Modifier.size(24.dp))
        is Painter -> Image(icon, contentDescription = null, Modifier.size(24.dp))
    }
}

/**
 * A full-width outlined button with [text], an optional [leadingIcon] in front of it and an
 * optional [trailingIcon] at its end; [highlighted] has no visible effect of its own here.
 */
fun IconTextButton(
    text: String, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, highlighted: Boolean,
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
    onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
) = draw(composer) {
    @Suppress("UNCHECKED_CAST")
    OutlinedButton(
        onClick = onClick as () -> Unit, modifier = (modifier ?: Modifier).fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = packedColor(containerColor), contentColor = packedColor(contentColor),
            disabledContainerColor = packedColor(disabledContainerColor),
            disabledContentColor = packedColor(disabledContentColor),
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ButtonIcon(leadingIcon)
            Text(text, Modifier.weight(1f).padding(horizontal = 8.dp), textAlign = TextAlign.Start)
            ButtonIcon(trailingIcon)
        }
    }
}

/** A full-width text button: TextButton of Buttons.kt. */
fun FullWidthButton(
    text: String, modifier: Modifier?, enabled: Boolean, textAlign: TextAlign?, containerColor: Long,
    contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = TextButton(
    text, modifier, enabled, textAlign, containerColor, contentColor, disabledContainerColor, disabledContentColor,
    onClick, composer, changed, mask,
)
