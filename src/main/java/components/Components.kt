/*
 * Adapts the product screens' Java-style calls to Compose: each function takes the caller's
 * Composer, changed flags and a default mask last. It either forwards everything, in order, to a
 * Widgets function of the same shape, or builds its Material layout inside Widgets.show(composer).
 * Callbacks that arrive as Function0/Function1 go through action and change before reaching a
 * Material component. Where an enabled flag exists, it is resolved from the mask first: a
 * parameter the mask marks as defaulted counts as enabled. SwitchRow and ToggleRow share switchRow
 * for their layout.
 */
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton as MaterialOutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The column pieces of the product screens for code written Java-style: the caller's [Composer]
 * and changed flags come last, `mask` marks the parameters left at their defaults. The shapes are
 * those of [Widgets], under the names these screens use.
 */
object Components {

    /**
     * The Float height goes to Widgets.spacer together with the mask, so whether the caller's
     * height or a default is used is decided there.
     */
    fun ColumnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    /**
     * The Dp overload builds the spacer here at exactly the given height; the mask is not
     * consulted.
     */
    fun ColumnSpacer(scope: ColumnScope, height: Dp, composer: Composer, mask: Int) =
        Widgets.show(composer) { Spacer(Modifier.height(height)) }

    /**
     * Takes no size at all, only the changed flags, so the gap's height is whatever
     * Widgets.smallSpacer draws.
     */
    fun ColumnHalfSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.smallSpacer(scope, composer, changed)

    /**
     * The ColumnScope is passed through so that the weight can be applied inside the caller's
     * column.
     */
    fun ColumnWeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    /**
     * All ten arguments are forwarded by position, so their order must stay in step with
     * Widgets.headline.
     */
    fun Headline(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    /**
     * Here letterSpacing comes before fontWeight, matching Widgets.annotatedText; StyledText and
     * BodyText take them in the other order for Widgets.bodyText. All arguments are positional, so
     * swapping them silently mismatches types only where they agree.
     */
    fun AnnotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
        onTextLayout, style, inlineContent, composer, changed, mask,
    )

    /**
     * Same forwarding as BodyText and ComposableHelpers.DescriptionText; the two changed words are
     * passed on unchanged because this many parameters need more than one.
     */
    fun StyledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /** A full-width text button. */
    fun TextButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        // enabled is value parameter 2 (text 0, modifier 1). A caller that leaves it at its
        // default may pass any filler, so the mask wins: with that bit set, enabled = false still
        // yields an enabled button.
        val isEnabled = Widgets.isDefault(mask, 2) || enabled
        // A null modifier becomes Modifier, and fillMaxWidth is appended after the caller's own
        // modifiers.
        Widgets.show(composer) { MaterialTextButton(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled = isEnabled) { Text(text) } }
    }

    /**
     * A button in [containerColor]/[contentColor] whose middle is [content], with the optional
     * [leadingContent] and [trailingContent] beside it (all composable lambdas).
     */
    fun ContentButton(
        content: Any, modifier: Modifier?, enabledFlag: Any?, leadingContent: Any?, trailingContent: Any?,
        shape: Any?, border: Any?, containerColor: Color, contentColor: Color, padding: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        // The button is enabled when parameter 2 is defaulted or enabledFlag is anything but
        // exactly false, so null or a non-Boolean value also count as enabled.
        Button(
            onClick, (modifier ?: Modifier).fillMaxWidth(),
            enabled = Widgets.isDefault(mask, 2) || enabledFlag != false,
            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        ) {
            // The Row takes weight 1 within the button's own row, so the three slots share the
            // button's full width, drawn in the order leading, content, trailing.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Widgets.slot(this, leadingContent)
                Widgets.slot(this, content)
                Widgets.slot(this, trailingContent)
            }
        }
    }

    // The names the lock-settings screens (app.abuse.ui.ScreenLambda) call. Their callbacks come
    // as Function0<*>/Function1<*, *>; they are invoked as () -> Unit and (T) -> Unit.

    @Suppress("UNCHECKED_CAST")
    private fun action(f: Function0<*>) = f as () -> Unit

    /**
     * T is inferred from the parameter the cast result is handed to: Boolean for the switch rows,
     * the input field's value type for the text fields. The cast is unchecked, so a callback of
     * another argument type is only caught when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> change(f: Function1<*, *>) = f as (T) -> Unit

    /** A gap of [height] dp (16 when left at its default). */
    fun VerticalSpace(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    /**
     * Same as ColumnHalfSpacer under the lock-settings name.
     */
    fun SmallSpace(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.smallSpacer(scope, composer, changed)

    /** Takes the free height above a screen's bottom buttons. */
    fun EndSpace(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    /** The gap between a row's label and its trailing button. */
    fun RowSpace(composer: Composer) = Widgets.show(composer) { Spacer(Modifier.width(8.dp)) }

    /**
     * Differs from ComposableHelpers.PrimaryButton only in taking onClick as Function0, which
     * action casts before forwarding.
     */
    fun PrimaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /**
     * Same forwarding as PrimaryButton, to Widgets.secondaryButton.
     */
    fun SecondaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.secondaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /** An outlined button; [enabled] is parameter 4. */
    fun OutlinedButton(
        text: String, modifier: Modifier?, icon: Any?, shape: Any?, enabled: Boolean, containerColor: Long,
        contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        // Here enabled is parameter 4, because icon and shape come before it; with that mask bit
        // set the button is enabled whatever value was passed.
        val isEnabled = Widgets.isDefault(mask, 4) || enabled
        Widgets.show(composer) {
            // The cast callback serves as the click handler; the label is a plain Text, so icon
            // and shape are not drawn.
            MaterialOutlinedButton(action(onClick), (modifier ?: Modifier).fillMaxWidth(), enabled = isEnabled) { Text(text) }
        }
    }

    /** A text button without an icon parameter. */
    fun TextButton(
        text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.textButton(
        text, modifier, enabled, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /**
     * Identical forwarding to StyledText, under the lock-settings name.
     */
    fun BodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /**
     * Identical forwarding to AnnotatedText, under the lock-settings name.
     */
    fun AnnotatedBodyText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
        onTextLayout, style, inlineContent, composer, changed, mask,
    )

    /** Text of one line at most [maxLines] that is cut with an ellipsis where it does not fit. */
    fun AutoSizeText(
        text: String, modifier: Modifier?, color: Long, fontSize: Any?, minFontSize: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, style: TextStyle?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        // maxLines of 0 or below means no limit; for example maxLines = 2 shows two lines and ends
        // the second with an ellipsis. A null style falls back to labelMedium.
        Text(
            text, modifier ?: Modifier, fontWeight = fontWeight, textAlign = textAlign, overflow = TextOverflow.Ellipsis,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style ?: MaterialTheme.typography.labelMedium,
        )
    }

    /**
     * Forwarded by position; modifier comes first here, before text.
     */
    fun SectionHeader(modifier: Modifier?, text: String, icon: Any?, uppercase: Boolean, composer: Composer, changed: Int, mask: Int) =
        Widgets.sectionHeader(modifier, text, icon, uppercase, composer, changed, mask)

    /**
     * Forwarded to Widgets.divider with the same arguments.
     */
    fun Divider(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.divider(modifier, color, composer, changed, mask)

    /**
     * Forwarded to Widgets.labeledValue with a to d kept in order.
     */
    fun LabeledValue(
        label: String, value: String, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.labeledValue(label, value, modifier, a, b, c, d, composer, changed, mask)

    /** A hint: the icon [iconRes] (none when null) followed by [text]. */
    fun InfoBox(text: String, modifier: Modifier?, iconRes: Int?, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            // The row only lays out; a null modifier becomes Modifier.
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                // A null iconRes draws no icon, leaving the text alone in the row.
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                }
                // The 8 dp start padding stays even when no icon precedes the text.
                Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
        }

    /** A hint with styled [text]: the icon [iconRes] followed by the text. */
    fun IconInfoBox(
        text: AnnotatedString, modifier: Modifier?, color: Any?, iconRes: Int, a: Any?, b: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        // Unlike InfoBox, iconRes is a non-null Int, so the icon is always drawn.
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted in the theme's primary colour at 24 dp, as in InfoBox and
            // ActionInfoBox.
            Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * A hint with an action: the icon [iconRes] (none when null) and [text]; [actionLabel], when it
     * is a String, is shown as a text button that calls [onClick].
     */
    fun ActionInfoBox(
        text: String, modifier: Modifier?, color: Long, a: Any?, iconRes: Int?, actionLabel: Any?, b: Any?,
        onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        // The Column stacks the icon-and-text row above the optional action button.
        Column(modifier ?: Modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                }
                Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
            // The is-check also smart-casts actionLabel to String; null or any other type shows no
            // button.
            if (actionLabel is String) {
                // The same onClick is cast again here, so the button's click runs the caller's
                // callback.
                MaterialTextButton(action(onClick)) { Text(actionLabel) }
            }
        }
    }

    /** A hint of a [title] over a [body]: Strings, or composable lambdas that draw them. */
    fun HintBox(
        title: Any?, modifier: Modifier?, a: Any?, body: Any?, b: Any?, c: Any?, d: Any?, color: Long, color2: Long,
        e: Any?, f: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        // The box fills the width with 8 dp above and below, whatever modifier is passed.
        Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
            // A String title is drawn in titleSmall; anything else, null included, goes to
            // Widgets.slot.
            if (title is String) Text(title, style = MaterialTheme.typography.titleSmall) else Widgets.slot(this, title)
            // The body follows the same rule as the title, with a String drawn in bodySmall.
            if (body is String) Text(body, style = MaterialTheme.typography.bodySmall) else Widgets.slot(this, body)
        }
    }

    /** A plain input field (the shape of [Widgets.inputField]). */
    fun InputField(
        value: String, label: String?, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, isError: Boolean, errorText: String?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, a2: Any?, b3: Boolean, maxLines: Int, a3: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.inputField(
        value, label, change(onValueChange), modifier, placeholder, readOnly, b2, a1, isError, errorText,
        keyboardOptions, a2, b3, maxLines, a3, composer, changed, changed1, mask,
    )

    /** An input field that shows [errorText] while [isError] (the shape of [Widgets.valueInputField]). */
    fun ValidatedInputField(
        value: String, label: String?, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: String?, a3: Any?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.valueInputField(
        value, label, change(onValueChange), modifier, placeholder, readOnly, b2, a1, a2, isError, errorText, a3,
        keyboardOptions, a4, singleLine, a5, maxLines, composer, changed, changed1, mask,
    )

    /** A radio button row; [enabled] (parameter 4) is true when left at its default. */
    fun RadioRow(
        text: String, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        // enabled is parameter 4 (text 0, selected 1, onClick 2, modifier 3); with that bit set
        // the row is enabled whatever was passed.
        val isEnabled = Widgets.isDefault(mask, 4) || enabled
        Widgets.show(composer) {
            // The whole row is clickable with the same callback as the radio button, and both are
            // disabled together by isEnabled.
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(enabled = isEnabled, onClick = action(onClick)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the radio itself and tapping the row both run onClick; the row does not
                // change selected itself.
                RadioButton(selected, action(onClick), enabled = isEnabled)
                // The label sits 8 dp after the radio button.
                Text(text, Modifier.padding(start = 8.dp))
            }
        }
    }

    /** A switch row with an optional [description] below its label; [enabled] is parameter 5. */
    fun SwitchRow(
        text: String, checked: Boolean, onCheckedChange: Function1<*, *>, description: String?, modifier: Modifier?,
        enabled: Boolean, a: Any?, composer: Composer, changed: Int, mask: Int,
    ) {
        // enabled is parameter 5 (text 0, checked 1, onCheckedChange 2, description 3, modifier
        // 4).
        val isEnabled = Widgets.isDefault(mask, 5) || enabled
        // A null onClick is passed, so the label is not clickable and only the switch reacts.
        Widgets.show(composer) { switchRow(text, description, checked, change(onCheckedChange), null, modifier, isEnabled) }
    }

    /** A switch row whose label opens more ([onClick]); [enabled] is parameter 5. */
    fun ToggleRow(
        text: String, checked: Boolean, onClick: Function0<*>, onCheckedChange: Function1<*, *>, modifier: Modifier?,
        enabled: Boolean, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int,
    ) {
        // Here parameter 5 is again enabled (onClick 2, onCheckedChange 3, modifier 4).
        val isEnabled = Widgets.isDefault(mask, 5) || enabled
        // The description is null and onClick is passed on, so tapping the label opens more while
        // the switch still toggles through onCheckedChange.
        Widgets.show(composer) { switchRow(text, null, checked, change(onCheckedChange), action(onClick), modifier, isEnabled) }
    }

    /**
     * Shared layout of SwitchRow and ToggleRow, called inside their Widgets.show blocks.
     */
    @androidx.compose.runtime.Composable
    internal fun switchRow(
        text: String, description: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
        onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean,
    ) {
        // The row fills the width with 8 dp above and below, after the caller's modifier.
        Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The label column takes the free width, pushing the switch to the end; it is made
            // clickable only when onClick is non-null.
            Column(Modifier.weight(1f).let { if (onClick != null) it.clickable(onClick = onClick) else it }) {
                // The label is drawn in bodyLarge.
                Text(text, style = MaterialTheme.typography.bodyLarge)
                // The description, when present, goes under the label in bodySmall.
                if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
            }
            // enabled is applied to the switch only; the label's click is not tied to it.
            Switch(checked, onCheckedChange, enabled = enabled)
        }
    }
}
