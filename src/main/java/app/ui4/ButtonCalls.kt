package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The pieces of Buttons.kt under the names that Kotlin code written Java-style calls through
 * `ButtonsKt.` (the file facade, which Kotlin can't name: those files import this object as
 * ButtonsKt). The caller's [Composer] and changed flags come last; `mask` marks the parameters left
 * at their defaults (bit n for value parameter n; a scope given first has no bit). Colours are
 * packed Long values, 0 meaning the default. Each one draws the piece of the same role in the
 * caller's composition, as [Widgets] does.
 */
object ButtonCalls {

    @Suppress("UNCHECKED_CAST")
    private fun action(f: Function0<*>) = f as () -> Unit

    private fun gap(composer: Composer, height: Float) = Widgets.show(composer) { Spacer(Modifier.height(height.dp)) }

    private fun rowGap(composer: Composer, width: Float) = Widgets.show(composer) { Spacer(Modifier.width(width.dp)) }

    private fun size(value: Float, mask: Int, default: Float) = if (Widgets.isDefault(mask, 0)) default else value

    /* Vertical gaps in a column: [height] dp, 16 when left at its default. */
    fun VerticalSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 16f))
    fun VerticalSpace(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 16f))
    fun verticalSpace(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 16f))
    fun Spacing(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 16f))
    fun RowSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 16f))
    fun ColumnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) = gap(composer, size(height, mask, 24f))

    /* Horizontal gaps in a row: [width] dp, 16 when left at its default. */
    fun HorizontalSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowGap(composer, size(width, mask, 16f))
    fun spacer(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowGap(composer, size(width, mask, 16f))
    fun horizontalSpace(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowGap(composer, size(width, mask, 16f))
    fun RowSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowGap(composer, size(width, mask, 16f))
    fun ColumnSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowGap(composer, size(width, mask, 16f))

    /* The fixed gaps: a section's (24 dp), a row's (16 dp) and half a row's (8 dp). */
    fun SectionGap(scope: ColumnScope, composer: Composer, changed: Int) = gap(composer, 24f)
    fun SectionSpace(scope: ColumnScope, composer: Composer, changed: Int) = gap(composer, 24f)
    fun sectionSpace(scope: ColumnScope, composer: Composer, changed: Int) = gap(composer, 24f)
    fun ColumnGap(scope: ColumnScope, composer: Composer, changed: Int) = gap(composer, 24f)
    fun RowGap(scope: RowScope, composer: Composer, changed: Int) = rowGap(composer, 16f)
    fun RowHalfSpacer(scope: RowScope, composer: Composer, changed: Int) = rowGap(composer, 8f)

    /* Spacers that take the column's free height ([weight] 1 when left at its default). */
    fun WeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)
    fun FillSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)
    fun FillSpace(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)
    fun FlexSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)
    fun FlexSpacing(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)
    fun flexibleSpace(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) = Widgets.fillSpacer(scope, weight, composer, mask)

    /** A paragraph of body text (the parameters of the material Text call). */
    fun BodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    fun bodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = BodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    fun StyledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = BodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /** Body text given as a plain or a styled string (the parameters of the AnnotatedString Text call). */
    fun BodyText(
        text: Any, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: TextStyle?,
        inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text as? AnnotatedString ?: AnnotatedString(text.toString()), modifier, color, fontSize, letterSpacing,
        fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, inlineContent, composer, changed, mask,
    )

    /** [LabeledText] under the name the bridge card (app.account.ui.BridgeCardContent) calls it by. */
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Any?, minFontSize: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, style: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = LabeledText(
        text, modifier, color, fontSize, minFontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, style,
        maxLines, composer, changed, changed1, mask,
    )

    /**
     * A label that keeps to [maxLines] lines, in [style] (the caller's text style, when one is
     * given); [fontSize] and [minFontSize] are the sizes the caller worked out from that style.
     */
    fun LabeledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Any?, minFontSize: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, style: Any?, maxLines: Int,
        composer: Composer, changed: Int = 0, changed1: Int = 0, mask: Int = 0,
    ) = Widgets.show(composer) {
        Text(
            text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontWeight = fontWeight, textAlign = textAlign, overflow = TextOverflow.Ellipsis,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            style = style as? TextStyle ?: MaterialTheme.typography.bodyMedium,
        )
    }

    /* A headline with its subtitle below it. */
    fun Header(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    fun header(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    fun HeadlineWithSubtitle(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    /** HeadlineBlock: the headline, its subtitle and the [content] column (a composable lambda over ColumnScope). */
    fun HeadlineBlock(
        text: String, modifier: Modifier?, subtitle: String?, icon: Any?, horizontalPadding: Float,
        centered: Boolean, scrollable: Boolean, description: String?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        app.ui4.HeadlineBlock(
            text, modifier ?: Modifier, subtitle, icon = (icon as? androidx.compose.ui.graphics.painter.Painter)?.let { p ->
                { androidx.compose.foundation.Image(p, contentDescription = null) }
            }, horizontalPadding = horizontalPadding.dp, centered = centered, scrollable = scrollable,
            description = description,
        ) { Widgets.slot(this, content) }
    }

    /* The screen's filled main button. */
    fun PrimaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    fun primaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = PrimaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        onClick, composer, changed, mask,
    )

    /** A hint in a tinted box. */
    fun HintBox(text: String, modifier: Modifier?, color: Long, contentColor: Long, icon: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Surface(
                (modifier ?: Modifier).fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                color = if (color == 0L) MaterialTheme.colorScheme.surfaceVariant else Color(color.toULong()),
            ) {
                Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }

    /** A hint: the icon [iconRes] in front of [text]. */
    fun IconHint(text: String, modifier: Modifier?, iconRes: Int, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.iconButton(text, modifier, iconRes, a, b, composer, changed, mask)

    /** The screen frame (surfaceFrame): [topBar] over the scrolling [content]. */
    fun EditableField(
        modifier: Modifier?, topBar: Any?, horizontalPadding: Float, verticalPadding: Float,
        scrollable: Boolean, flag2: Boolean, flag3: Boolean, onBack: (() -> Unit)?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = surfaceFrame(modifier, topBar, horizontalPadding, verticalPadding, scrollable, flag2, flag3, onBack, content, composer, changed, mask)

    /** A text field with its label, error text and the other parameters of the material field. */
    fun inputField(
        value: String, label: Any?, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: Any?,
        readOnly: Boolean, b2: Boolean, a1: Any?, a2: Any?, isError: Boolean, errorText: Any?, a3: Any?,
        keyboardOptions: Any?, a4: Any?, singleLine: Boolean, a5: Any?, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.plainInputField(
        value, label?.toString(), onValueChange, modifier, placeholder?.toString(), readOnly, b2, a1, a2, isError,
        errorText?.toString(), a3, keyboardOptions as? androidx.compose.foundation.text.KeyboardOptions, a4,
        singleLine, a5, maxLines, composer, changed, changed1, mask,
    )
}
