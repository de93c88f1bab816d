package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import components.Widgets

/*
 * Text pieces of the check-email and accessory screens (app/ui/screens' ScreenContentLambda2) in the
 * form that Kotlin written Java-style calls them: the caller's Composer and changed flags come last,
 * bit n of the mask marks value parameter n as left at its default, and null stands for a
 * parameter's default.
 */

/** A screen's headline: [text] with [param] (the e-mail address, a name) below it. */
fun TitleText(
    text: String, description: String?, param: String?, modifier: Modifier?, style: Any?, color: Any?, align: Int,
    composer: Composer, i: Int, mask0: Int,
) = Widgets.headline(text, modifier, param ?: description, null, style, null, align, composer, i, mask0)

/** The small gap between two items of a column. */
fun ColumnScope.SmallSpacer(composer: Composer, changed: Int) = Widgets.smallSpacer(this, composer, changed)

/** Body text with styled spans (the shape of [Widgets.annotatedText]). */
fun AnnotatedBodyText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
) = Widgets.annotatedText(
    text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
    onTextLayout, style, inlineContent, composer, changed, mask,
)

/** A hint: the icon [iconRes] before the styled [text] (widgets' TintedIcon). */
fun IconText(
    text: AnnotatedString, modifier: Modifier?, tint: Any?, iconRes: Int, style: Any?, contentDescription: Any?,
    composer: Composer, changed: Int, mask: Int,
) = widgets.TintedIcon(text, modifier, tint, iconRes, style, contentDescription, composer, changed, mask)
