/*
 * Defines the app's material3 buttons and message boxes under JvmNames that the Java restart
 * lambdas call, compiled into the ComposableHelpers facade class, which the multifile annotation
 * lets several sources share. Three base buttons (FilledButton, OutlinedButton, TonalButton) take
 * material3's default colour set for their kind and copy the four given colours into it. The label
 * and icon variants build their row content and hand everything else to FilledButton or
 * OutlinedButton, and PlainLabelButton goes to TextButton. ShowMessage wraps a plain string and
 * calls ShowAnnotatedMessage, which lays out an optional icon, an optional bold title and the
 * message on a surfaceVariant card.
 */
@file:JvmName("ComposableHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The app's buttons: the four colours default to Unspecified, which keeps material3's colour for
// that state. The JvmNames are the names the Java restart lambdas (ComposableInvokerD/G) call.

@Composable
@JvmName("FilledButton")
fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    contentPadding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    content: @Composable RowScope.() -> Unit,
) = Button(
    onClick, modifier, enabled,
    colors = ButtonDefaults.buttonColors().copy(containerColor, contentColor, disabledContainerColor, disabledContentColor),
    contentPadding = contentPadding, content = content,
)

/**
 * Like FilledButton this has no defaults, so callers must pass every parameter. Its body names
 * material3's OutlinedButton in full, because that one is not imported and this function has the
 * same name.
 */
@Composable
@JvmName("OutlinedButton")
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    contentPadding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.OutlinedButton(
    onClick, modifier, enabled,
    colors = ButtonDefaults.outlinedButtonColors().copy(containerColor, contentColor, disabledContainerColor, disabledContentColor),
    contentPadding = contentPadding, content = content,
)

/**
 * Unlike FilledButton and OutlinedButton, every parameter except onClick and content has a default
 * here, so Kotlin callers can give just the click and the content.
 */
@Composable
@JvmName("TonalButton")
fun TonalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit,
) = FilledTonalButton(
    onClick, modifier, enabled,
    colors = ButtonDefaults.filledTonalButtonColors().copy(containerColor, contentColor, disabledContainerColor, disabledContentColor),
    contentPadding = contentPadding, content = content,
)

/** FilledButton with a text label. */
@Composable
@JvmName("FilledLabelButton")
fun FilledLabelButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = FilledButton(onClick, modifier, enabled, contentPadding, containerColor, contentColor, disabledContainerColor, disabledContentColor) {
    // The label is the only row content, and Text inside a material3 button takes the button's
    // content colour, so contentColor (or material3's colour when Unspecified) colours it.
    Text(label)
}

/** OutlinedButton with a text label. */
@Composable
@JvmName("OutlinedLabelButton")
fun OutlinedLabelButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = OutlinedButton(onClick, modifier, enabled, contentPadding, containerColor, contentColor, disabledContainerColor, disabledContentColor) {
    // Same as the filled label: the outlined button's content colour, or material3's when left
    // Unspecified, colours the text.
    Text(label)
}

/** A full-width text button without a text alignment of its own (ComposableInvokerF). */
@Composable
@JvmName("PlainLabelButton")
fun PlainLabelButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = TextButton(
    label, modifier, enabled, null, containerColor, contentColor, disabledContainerColor, disabledContentColor, onClick,
)

/** FilledButton with an icon before its text label (ComposableInvokerE). */
@Composable
@JvmName("IconLabelButton")
fun IconLabelButton(
    label: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ButtonWithIconContentPadding,
    icon: @Composable () -> Unit,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = FilledButton(onClick, modifier, enabled, contentPadding, containerColor, contentColor, disabledContainerColor, disabledContentColor) {
    // The icon slot is drawn first in the button's RowScope; the default
    // ButtonWithIconContentPadding is material3's padding meant for buttons that lead with an
    // icon.
    icon()
    // ButtonDefaults.IconSpacing is material3's gap between a button icon and its label.
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    // The label comes last, so it sits to the right of the icon in a left-to-right layout.
    Text(label)
}

/** FilledButton with an icon on each side of its text label (ComposableInvokerH). */
@Composable
@JvmName("LeadingTrailingIconButton")
fun LeadingTrailingIconButton(
    label: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ButtonWithIconContentPadding,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) = FilledButton(onClick, modifier, enabled, contentPadding, containerColor, contentColor, disabledContainerColor, disabledContentColor) {
    // The content order is leading icon, gap, label, gap, trailing icon, so the label always sits
    // between the two icons.
    leadingIcon()
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    Text(label)
    // The second gap mirrors the first, giving the trailing icon the same spacing from the label
    // as the leading one.
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    // The trailing icon is drawn last and still uses the icon padding meant for one leading icon,
    // so the start and end padding are not matched to the two icons.
    trailingIcon()
}

/** An icon button in a shape of its own, filled with color and framed by border (ComposableInvokerJ). */
@Composable
@JvmName("ShapedIconButton")
fun ShapedIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    border: BorderStroke? = null,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = Surface(onClick, modifier, enabled, shape, color.takeOrElse { Color.Transparent }, border = border) {
    // minimumInteractiveComponentSize keeps the touch area at least material3's minimum
    // interactive size even for small content, and the Box centres the content in it. An
    // Unspecified colour reaches Surface as Transparent, so only the border, if any, shows the
    // shape. This is Surface's clickable overload, so `enabled` false stops taps.
    Box(Modifier.minimumInteractiveComponentSize(), contentAlignment = Alignment.Center) { content() }
}

/** Text with spans, inside padding; the other parameters are those of Text (ComposableInvokerC0). */
@Composable
@JvmName("StyledAnnotatedText")
fun StyledAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    padding: PaddingValues = PaddingValues(0.dp),
) = Text(
    text, modifier.padding(padding), color, fontSize = fontSize, letterSpacing = letterSpacing, textAlign = textAlign,
    lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
    onTextLayout = onTextLayout, style = style,
)

/** A message in color on its own background colour (ColoredTextLambda). */
@Composable
@JvmName("ShowTitledMessage")
fun ShowTitledMessage(text: String, modifier: Modifier, color: Color, backgroundColor: Color, style: TextStyle) =
    Text(text, modifier.background(backgroundColor).padding(16.dp), color, style = style)

/**
 * A message box: the text, under its title where one is given, beside the icon drawable where one
 * is given (StatefulContentLambda).
 */
@Composable
@JvmName("ShowAnnotatedMessage")
fun ShowAnnotatedMessage(
    message: AnnotatedString,
    modifier: Modifier = Modifier,
    title: AnnotatedString? = null,
    icon: Int? = null,
    style: TextStyle = LocalTextStyle.current,
    shape: CornerBasedShape = RoundedCornerShape(8.dp),
) = Surface(modifier.fillMaxWidth(), shape = shape, color = MaterialTheme.colorScheme.surfaceVariant) {
    // 16 dp of padding inside the card; vertical centring lines up the icon with the middle of the
    // title and message column.
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // `icon` is a drawable resource id; when it is null both the icon and its 16 dp gap are
        // left out, so the text starts at the padding edge.
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null)
            Spacer(Modifier.width(16.dp))
        }
        Column {
            // The title uses the caller's style in bold; with no title only the message is drawn.
            if (title != null) Text(title, style = style.copy(fontWeight = FontWeight.Bold))
            // The message is always drawn, in the caller's style without the bold, under the title
            // when one is shown.
            Text(message, style = style)
        }
    }
}

/** ShowAnnotatedMessage for a plain text without a title (ComposeActionLambda). */
@Composable
@JvmName("ShowMessage")
fun ShowMessage(
    message: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    style: TextStyle = LocalTextStyle.current,
    shape: CornerBasedShape = RoundedCornerShape(8.dp),
) = ShowAnnotatedMessage(AnnotatedString(message), modifier, null, icon, style, shape)
