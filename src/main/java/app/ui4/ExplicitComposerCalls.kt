/*
 * Adapters that turn Java-style calls, which carry flags, masks and packed Long colours, into
 * ordinary calls of the app.ui4 composables. Each adapter first replaces defaults: a null becomes
 * the empty Modifier or a theme value, a colour of 0 becomes Color.Unspecified or a theme colour,
 * and a set mask bit selects the Kotlin default over the value passed. It then calls the Kotlin
 * overload inside Widgets.show with the caller's composer. Slot parameters typed Any? are wrapped
 * in lambdas that hand them to Widgets.slot.
 */
@file:JvmName("ExplicitComposerCalls")

package app.ui4

import components.Widgets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/*
 * The app.ui4 pieces in the form that Kotlin code written Java-style calls them: the caller's
 * Composer and changed flags come last, and `mask` marks the parameters left at their defaults
 * (bit n for value parameter n; a scope given first has no bit). Colours come as packed Long
 * values, 0 meaning "the default"; a null stands for a parameter's default as well. Each one runs
 * the composable of the same name in the caller's composition.
 */

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/**
 * A nonzero Long is read as the raw bits of a Compose Color through its ULong constructor, so a
 * value taken from Color.value.toLong() comes back as the same colour.
 */
private fun packedColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/**
 * Wraps an untyped Function0 as () -> Unit, so the Kotlin composables can take it as their click
 * action; its return value is thrown away.
 */
private fun Function0<*>.asAction(): () -> Unit = { invoke() }

/**
 * Bit 0 of mask is the height, because the scope has no bit. With mask 1 the default gap is drawn
 * whatever height holds; with mask 0 and height 12f the gap is 12.dp.
 */
fun RowSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
    Widgets.show(composer) { if (mask.isDefault(0)) scope.RowSpacer() else scope.RowSpacer(height.dp) }

/**
 * This overload has no size parameter, so it takes changed flags and not a mask, and it always
 * draws the default gap.
 */
fun ColumnSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
    Widgets.show(composer) { scope.ColumnSpacer() }

fun ColumnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
    Widgets.show(composer) { if (mask.isDefault(0)) scope.ColumnSpacer() else scope.ColumnSpacer(height.dp) }

/**
 * Like the ColumnSpacer overload without a size, this one always draws the default half gap.
 */
fun ColumnHalfSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
    Widgets.show(composer) { scope.ColumnHalfSpacer() }

/** The half gap; a [height] given in place of the default is that gap in dp. */
fun ColumnHalfSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
    Widgets.show(composer) { if (mask.isDefault(0)) scope.ColumnHalfSpacer() else scope.RowSpacer(height.dp) }

/**
 * Bit 0 set keeps the default weight; otherwise weight is passed on as given.
 */
fun ColumnWeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
    Widgets.show(composer) { if (mask.isDefault(0)) scope.ColumnWeightSpacer() else scope.ColumnWeightSpacer(weight) }

/**
 * subtitleMaxLines is value parameter 6 (title 0 to textAlign 5), so bit 6 of mask selects the
 * default, which has no line limit. The nullable styles and textAlign are passed on unchanged,
 * nulls included.
 */
fun HeadlineWithSubtitle(
    title: String, modifier: Modifier?, subtitle: String?, titleStyle: TextStyle?, subtitleStyle: TextStyle?,
    textAlign: TextAlign?, subtitleMaxLines: Int, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    HeadlineWithSubtitle(
        title, modifier ?: Modifier, subtitle, titleStyle, subtitleStyle, textAlign,
        if (mask.isDefault(6)) Int.MAX_VALUE else subtitleMaxLines,
    )
}

/**
 * enabled is value parameter 2, so bit 2 of mask forces the button on. For example, mask 4 with
 * enabled false still gives an enabled button. Each of the four colours follows packedColor, so 0
 * means unspecified.
 */
fun TextButton(
    text: String, modifier: Modifier?, enabled: Boolean, textAlign: TextAlign?, containerColor: Long,
    contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    TextButton(
        text, modifier ?: Modifier, mask.isDefault(2) || enabled, textAlign, packedColor(containerColor),
        packedColor(contentColor), packedColor(disabledContainerColor), packedColor(disabledContentColor),
        onClick.asAction(),
    )
}

/** TextActionButton without the alignment parameter (left at its default). */
fun TextActionButton(
    text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, textColor: Long,
    disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // The null fills the textAlign position of the nine-argument overload; enabled is still value
    // parameter 2, so bit 2 of mask applies as in the overload below.
    TextActionButton(
        text, modifier ?: Modifier, mask.isDefault(2) || enabled, null, packedColor(containerColor),
        packedColor(textColor), packedColor(disabledContainerColor), packedColor(disabledContentColor),
        onClick.asAction(),
    )
}

fun TextActionButton(
    text: String, modifier: Modifier?, enabled: Boolean, textAlign: TextAlign?, containerColor: Long,
    textColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    TextActionButton(
        text, modifier ?: Modifier, mask.isDefault(2) || enabled, textAlign, packedColor(containerColor),
        packedColor(textColor), packedColor(disabledContainerColor), packedColor(disabledContentColor),
        onClick.asAction(),
    )
}

/**
 * Value parameters run from text 0 to contentPadding 14. The mask bits read here are 5 enabled
 * (default true), 6 readOnly (default false), 8 isError (default false), 12 singleLine (default
 * true) and 13 maxLines. Parameters left null fall back to the theme text style, the default
 * keyboard options and actions, and zero content padding.
 */
fun TextFieldWithDefaults(
    text: String, hint: String, onValueChange: Function1<*, *>, modifier: Modifier?, label: String?,
    enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?, isError: Boolean, errorText: CharSequence?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
    contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.show(composer) {
    // The cast is unchecked, so a callback with another parameter type is accepted here and fails
    // only when the field calls it with a String.
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    // Callers hand the field's error flag as parameter 8 and its message as 9: the message shows with the error.
    val error = !mask.isDefault(8) && isError
    // This is computed once because both the singleLine argument and the default maxLines depend
    // on it.
    val single = mask.isDefault(12) || singleLine
    // The callee takes its arguments in a different order from this signature: the single-line
    // flag follows the text style, and the error flag follows the keyboard actions. When bit 13 is
    // set, maxLines is 1 for a single-line field and unlimited otherwise; errorText is dropped
    // while there is no error.
    TextFieldWithDefaults(
        text, hint, onChange, modifier ?: Modifier, label, mask.isDefault(5) || enabled,
        !mask.isDefault(6) && readOnly, textStyle ?: LocalTextStyle.current, single, errorText?.takeIf { error },
        keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default,
        error, if (mask.isDefault(13)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
        contentPadding ?: PaddingValues(0.dp),
    )
}

/** [color] is a packed colour (Long), or null where the caller leaves it at its default. */
fun PaddedBox(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, mask: Int) =
    Widgets.show(composer) {
        // color is value parameter 1. Anything that is not a Long, null included, gives
        // Color.Unspecified. A Long is always read as packed bits, so here 0L is not treated as
        // "the default".
        PaddedBox(
            modifier ?: Modifier,
            if (mask.isDefault(1) || color !is Long) Color.Unspecified else Color(color.toULong()),
        )
    }

/** UppercaseText; [flag] is a parameter that every caller leaves at its default (false). */
fun UppercaseText(
    modifier: Modifier?, text: String, padding: PaddingValues?, flag: Boolean, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) { UppercaseText(modifier ?: Modifier, text, padding ?: PaddingValues(0.dp)) }

/** StyledText with the parameters of the Java-style text calls; those it has no room for are dropped. */
fun StyledText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.show(composer) {
    // color is value parameter 2 and maxLines is 10 (fontSize 3 to softWrap 9). A set bit gives
    // Unspecified or an unlimited line count. fontSize, letterSpacing, lineHeight, overflow,
    // softWrap and the two Any? parameters are not passed on; a null style becomes bodyLarge.
    StyledText(
        text, modifier ?: Modifier, if (mask.isDefault(2)) Color.Unspecified else packedColor(color),
        fontWeight = fontWeight, textAlign = textAlign,
        maxLines = if (mask.isDefault(10)) Int.MAX_VALUE else maxLines,
        style = style ?: MaterialTheme.typography.bodyLarge,
    )
}

/**
 * In this adapter the defaults come from null and 0 values, not from mask. A contentColor of 0
 * takes the ambient LocalContentColor instead of Unspecified, and a null onBack stays null.
 */
fun TopAppBarWithNavigation(
    modifier: Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?, contentPadding: PaddingValues?,
    contentColor: Long, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // title and actions are always wrapped as slot lambdas, even when they are null. The default
    // padding is the screen's horizontal inset from LocalInsets.
    TopAppBarWithNavigation(
        modifier ?: Modifier, { Widgets.slot(Unit, title) }, { Widgets.slot(Unit, actions) }, onBack?.asAction(),
        contentPadding ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
        if (contentColor == 0L) LocalContentColor.current else packedColor(contentColor),
    )
}

fun TopAppBarOverlay(
    item: TitledItem, modifier: Modifier?, title: Any?, contentPadding: PaddingValues?, contentColor: Long,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // item is passed through unchanged; the padding and colour defaults are the same as in
    // TopAppBarWithNavigation.
    TopAppBarOverlay(
        item, modifier ?: Modifier, { Widgets.slot(Unit, title) },
        contentPadding ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
        if (contentColor == 0L) LocalContentColor.current else packedColor(contentColor),
    )
}

fun TopAppBarDefault(
    modifier: Modifier?, actions: Any?, navigationIcon: Any?, contentPadding: PaddingValues?, contentColor: Long,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // actions and navigationIcon keep their order from the signature; each is always wrapped as a
    // slot.
    TopAppBarDefault(
        modifier ?: Modifier, { Widgets.slot(Unit, actions) }, { Widgets.slot(Unit, navigationIcon) },
        contentPadding ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
        if (contentColor == 0L) LocalContentColor.current else packedColor(contentColor),
    )
}

fun ShowMessage(
    message: String, modifier: Modifier?, icon: Int?, style: TextStyle?, shape: CornerBasedShape?,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // A null shape becomes an 8.dp rounded corner and a null style becomes the ambient text style;
    // icon is passed on as it is, null included.
    ShowMessage(message, modifier ?: Modifier, icon, style ?: LocalTextStyle.current, shape ?: RoundedCornerShape(8.dp))
}

fun MessageBanner(
    message: AnnotatedString, modifier: Modifier?, color: Long, contentColor: Long, trailingIcon: Any?,
    style: TextStyle?, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // A colour of 0 takes the theme's error container colours. A null trailingIcon gives no slot
    // at all, rather than an empty one.
    MessageBanner(
        message, modifier ?: Modifier,
        if (color == 0L) MaterialTheme.colorScheme.errorContainer else packedColor(color),
        if (contentColor == 0L) MaterialTheme.colorScheme.onErrorContainer else packedColor(contentColor),
        trailingIcon?.let { icon -> { Widgets.slot(Unit, icon) } },
        style ?: MaterialTheme.typography.bodyMedium,
    )
}

fun ShowTitledMessage(
    text: String, modifier: Modifier?, color: Long, backgroundColor: Long, style: TextStyle?,
    composer: Composer, changed: Int,
) = Widgets.show(composer) {
    // This adapter has no mask: both colours go through packedColor, so 0 means Color.Unspecified.
    ShowTitledMessage(
        text, modifier ?: Modifier, packedColor(color), packedColor(backgroundColor), style ?: LocalTextStyle.current,
    )
}

fun titledHeader(
    title: String, modifier: Modifier?, background: Brush?, actions: Any?, startPadding: Float, endPadding: Float,
    selected: Boolean, expanded: Boolean, contentPadding: PaddingValues?, content: Any?,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // Value parameters are title 0 to content 9. Bits 4 and 5 give 16.dp paddings, and bits 6 and
    // 7 force selected and expanded to false; mask 48, for instance, ignores both padding floats.
    // The actions slot runs with the RowScope receiver and the content slot with the ColumnScope
    // receiver.
    titledHeader(
        title, modifier ?: Modifier, background, actions?.let { slot -> { Widgets.slot<RowScope>(this, slot) } },
        if (mask.isDefault(4)) 16.dp else startPadding.dp, if (mask.isDefault(5)) 16.dp else endPadding.dp,
        !mask.isDefault(6) && selected, !mask.isDefault(7) && expanded, contentPadding,
    ) { Widgets.slot<ColumnScope>(this, content) }
}
