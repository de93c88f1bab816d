package app.keypad

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/*
 * Call forms of the keypad and fingerprint scanner screens (ScreenContent, written Java-style): the
 * caller's composer and changed flags come last, and `mask` marks the parameters left at the
 * library's defaults (bit n for parameter n).
 */

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

private fun packed(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

@Suppress("UNCHECKED_CAST")
private fun <T> show(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/**
 * AnimatedVisibility inside a column ([scope]): [content] (a composable lambda taking the
 * AnimatedVisibilityScope) is shown while [visible]. Null transitions and label take the column
 * overload's defaults (fade and vertical expand/shrink).
 */
@Suppress("UNCHECKED_CAST")
fun columnAnimatedVisibility(
    scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
    label: String?, content: Any, composer: Composer, changed: Int, mask: Int,
) = show(composer) {
    // A remembered composable lambda (ComposableLambdaCalls) takes the scope through its three-argument invoke.
    val body: @Composable AnimatedVisibilityScope.() -> Unit =
        if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0) } } else content as @Composable AnimatedVisibilityScope.() -> Unit
    with(scope) {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandVertically()),
            exit ?: (fadeOut() + shrinkVertically()),
            label ?: "AnimatedVisibility",
            body,
        )
    }
}

/**
 * StyledText with its colour as a [Color] (the mappings header's count, in the scheme's primary
 * colour); the other arguments as app.ui4's Java-style StyledText takes them.
 */
@JvmName("StyledTextColor")
fun StyledText(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = app.ui4.StyledText(
    text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
)

/**
 * A full-width text button with its content padding (the keypad and scanner screens' bottom
 * action): the label, [contentPadding] around it, the four colours (0: the theme's) and [onClick].
 * [mask] bit 2 leaves the button enabled.
 */
fun TextButton(
    text: String, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, containerColor: Long,
    contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = show(composer) {
    val defaults = ButtonDefaults.textButtonColors()
    androidx.compose.material3.TextButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        enabled = mask.isDefault(2) || enabled,
        colors = ButtonDefaults.textButtonColors(
            containerColor = packed(containerColor).takeOrElse { defaults.containerColor },
            contentColor = packed(contentColor).takeOrElse { defaults.contentColor },
            disabledContainerColor = packed(disabledContainerColor).takeOrElse { defaults.disabledContainerColor },
            disabledContentColor = packed(disabledContentColor).takeOrElse { defaults.disabledContentColor },
        ),
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
    ) {
        Text(text)
    }
}
