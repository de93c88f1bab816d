package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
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

/**
 * Body text in the form ScreenContentLambda2 calls it by name: the parameters of
 * [ButtonCalls.BodyText] in the same order (text, modifier, colour, font size, weight, letter
 * spacing, alignment, line height, overflow, soft wrap, max lines, layout callback, style, inline
 * content, composer, the two changed words and the default mask), under the names its calls give them.
 */
fun BodyText(
    value: String, modifier: Modifier?, size: Long, inactiveSize: Long, inactiveColor: FontWeight?, currentColor: Long,
    colorProvider: androidx.compose.ui.text.style.TextAlign?, progressModifier: Long, progress: Int, horizontal: Boolean,
    animSpec: Int, animSpec2: Any?, request: TextStyle?, positionMarker: Any?,
    outIndex: Composer, outSize: Int, outSize1: Int, outMask: Int,
) = ButtonCalls.BodyText(
    value, modifier, size, inactiveSize, inactiveColor, currentColor, colorProvider, progressModifier, progress, horizontal,
    animSpec, animSpec2, request, positionMarker, outIndex, outSize, outSize1, outMask,
)

/**
 * The primary button in the form ScreenContentLambda2 calls it by name: [labelText] running
 * [onClick], kept inside [insets] (padding values) when they are given; the colours and the mask
 * are those of [ButtonCalls.PrimaryButton].
 */
fun PrimaryButton(
    labelText: String, modifier: Modifier?, enabled: Boolean, insets: Any?, colorInactiveBackground: Long,
    colorInactiveLabel: Long, colorInactiveIcon: Long, colorInactiveStroke: Long, onClick: Function0<*>,
    outIndex: Composer, outSize: Int, outMask: Int,
) = ButtonCalls.PrimaryButton(
    labelText,
    if (insets is androidx.compose.foundation.layout.PaddingValues) (modifier ?: Modifier).then(Modifier.padding(insets)) else modifier,
    enabled, null, colorInactiveBackground, colorInactiveLabel, colorInactiveIcon, colorInactiveStroke, onClick,
    outIndex, outSize, outMask,
)
