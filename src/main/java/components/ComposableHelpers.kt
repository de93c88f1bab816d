package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.CodeEditor

/**
 * The keypad setup screen's pieces for code written Java-style (the caller's [Composer] and
 * changed flags last, `mask` bit n for value parameter n left at its default), over [Widgets].
 */
object ComposableHelpers {

    fun DescriptionText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /** A gap of [height] dp (16 when left at its default). */
    fun VerticalSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    /** Takes the column's free height ([weight] 1 when left at its default). */
    fun FillSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    /** The screen's full-width main button ([enabled] true when left at its default). */
    fun PrimaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        onClick, composer, changed, mask,
    )

    /** A horizontal gap of [width] dp (8 when left at its default). */
    fun HorizontalSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) {
        val gap = if (Widgets.isDefault(mask, 0)) 8f else width
        Widgets.show(composer) { Spacer(Modifier.width(gap.dp)) }
    }

    /**
     * The code field: [minLength] to [maxLength] characters of [keyboardType] (as CodeEditor takes
     * it), with [errorText] (a CharSequence, or none) below it; a code not [visible] shows as dots.
     */
    fun PinCodeField(
        code: String, onChange: (String) -> Unit, modifier: Modifier?, minLength: Int, maxLength: Int,
        keyboardType: Int, visible: Boolean, errorText: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        CodeEditor(code, onChange, modifier ?: Modifier, minLength, maxLength, keyboardType, visible, supportingText = errorText as? CharSequence)
    }

    /**
     * A list's text row (the info stream's full-width loading item): [text] over [modifier] in the
     * body style, or in [style] when given; [singleLine] keeps it to one line. Bits 2 and 3 of [mask]
     * leave those two at their defaults (the body style, no line limit).
     */
    fun TextItem(modifier: Modifier?, text: String, style: TextStyle?, singleLine: Boolean, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            Text(
                text, modifier ?: Modifier,
                style = if (Widgets.isDefault(mask, 2) || style == null) MaterialTheme.typography.bodyMedium else style,
                maxLines = if (!Widgets.isDefault(mask, 3) && singleLine) 1 else Int.MAX_VALUE,
            )
        }

    /** A hint card: the icon [iconRes] followed by [text]. */
    fun InfoCard(text: String, modifier: Modifier?, iconRes: Int, a: Any?, shape: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.iconButton(text, modifier, iconRes, a, shape, composer, changed, mask)
}
