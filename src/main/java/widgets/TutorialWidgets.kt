package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.Widgets

/*
 * The pieces of a tutorial page (app/abus/ui's ProductTutorialContent and SectionContent) in the form
 * that Kotlin written Java-style calls them: the caller's Composer and changed flags come last, bit n
 * of the mask marks value parameter n as left at its default (a scope given first has no bit), colours
 * come as packed Long values (0: the default) and null stands for a parameter's default.
 */

/** Body text of a page (the shape of [Widgets.bodyText]). */
fun AppText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.bodyText(
    text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
)

/** Body text with styled spans (the shape of [Widgets.annotatedText]). */
fun AppRichText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
) = Widgets.annotatedText(
    text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
    onTextLayout, style, inlineContent, composer, changed, mask,
)

/**
 * A tap target over [modifier]'s area (the page lays it over its picture): a tap runs [onClick].
 * [content] (a composable lambda built Java-style) is drawn inside it when given, tinted with
 * [contentColor] (packed, 0: the theme's).
 */
fun Button(
    modifier: Modifier?, enabled: Any?, shape: Any?, onClick: Function0<*>, content: Any?, contentColor: Long,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val isEnabled = enabled as? Boolean ?: true
    Box((modifier ?: Modifier).clickable(enabled = isEnabled) { onClick.invoke() }, contentAlignment = Alignment.Center) {
        @Suppress("UNCHECKED_CAST")
        if (content is Function2<*, *, *>) (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
    }
}

/** The small gap between two items of a page. */
fun SmallSpacer(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.smallSpacer(scope, composer, changed)

/** The flexible gap that takes the page's free height ([weight] left at its default: 1). */
fun WeightSpacer(scope: ColumnScope, weight: Dp, composer: Composer, mask: Int) =
    Widgets.fillSpacer(scope, if (Widgets.isDefault(mask, 0)) 1f else weight.value, composer, mask)

/** The page's main action (app.ui4's TextActionButton, in its explicit-composer form). */
fun TextActionButton(
    text: String, modifier: Modifier?, enabled: Boolean, textAlign: TextAlign?, containerColor: Long,
    textColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = app.ui4.TextActionButton(
    text, modifier, enabled, textAlign, containerColor, textColor, disabledContainerColor, disabledContentColor,
    onClick, composer, changed, mask,
)

/**
 * A hint: the icon [iconRes] tinted in the theme's primary colour (or [tint], packed) before the
 * hint's [text].
 */
fun TintedIcon(
    text: AnnotatedString, modifier: Modifier?, tint: Any?, iconRes: Int, style: Any?, contentDescription: Any?,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val color = (tint as? Long)?.takeIf { it != 0L }?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.primary
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription as? String, Modifier.size(24.dp), tint = color)
        Spacer(Modifier.padding(start = 8.dp))
        Text(text, style = style as? TextStyle ?: MaterialTheme.typography.bodySmall)
    }
}

/** Fills the place of a missing tile at the end of a row of tiles. */
fun RowFiller(composer: Composer) = Widgets.rowFiller(composer)
