@file:JvmName("ComposableHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Text pieces of the ComposableHelpers facade that the Java restart lambdas re-invoke.

/**
 * A row with a label and a switch; a click on the row runs onClick, the switch reports its new
 * value, and content sits between the label and the switch (ComposableInvokerB0).
 */
@Composable
@JvmName("LabeledToggle")
fun LabeledToggle(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(vertical = 8.dp),
    content: @Composable () -> Unit = {},
) = Row(
    modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(contentPadding),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
    content()
    Switch(checked, onCheckedChange, enabled = enabled)
}

/**
 * StyledAnnotatedText for a plain string with a font weight of its own (ComposableInvokerD0). Its
 * Kotlin name keeps it apart from StyledText.kt's overloads.
 */
@Composable
@JvmName("StyledText")
fun PaddedStyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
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
    text, modifier.padding(padding), color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing,
    textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
    onTextLayout = onTextLayout, style = style,
)

/** Text on a background colour of its own (CardLambda). */
@Composable
@JvmName("LabeledText")
fun LabeledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) = Text(
    text, modifier.background(backgroundColor), color, fontSize = fontSize, fontWeight = fontWeight,
    letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    maxLines = maxLines, style = style,
)

/**
 * A text field with its hint inside while it is empty, on a background colour in a shape of its
 * own (OutlinedTextLambda).
 */
@Composable
@JvmName("HintedTextField")
fun HintedTextField(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Color = Color.Unspecified,
    shape: CornerBasedShape = RoundedCornerShape(8.dp),
) = BasicTextField(
    text, onValueChange, modifier.background(backgroundColor, shape), textStyle = textStyle,
    keyboardOptions = keyboardOptions,
) { innerTextField ->
    Box(Modifier.padding(contentPadding)) {
        if (text.isEmpty()) Text(hint, style = textStyle, color = MaterialTheme.colorScheme.onSurfaceVariant)
        innerTextField()
    }
}

/**
 * The outlined text field with the app's defaults: label above, hint inside while empty and an
 * optional supporting text below (TextFieldLambda).
 */
@Composable
@JvmName("TextFieldWithDefaults")
fun TextFieldWithDefaults(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = true,
    supportingText: CharSequence? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) = OutlinedTextField(
    text, onValueChange, modifier.padding(contentPadding), enabled, readOnly, textStyle,
    label = label?.let { { Text(it) } },
    placeholder = { Text(hint) },
    supportingText = supportingText?.let { { Text(it.toString()) } },
    isError = isError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    singleLine = singleLine, maxLines = maxLines,
)
