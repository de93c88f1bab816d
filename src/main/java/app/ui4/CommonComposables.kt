/*
 * Gives the status, device detail and account screens a fixed call shape for spacers, headlines,
 * body text, buttons and an illustration, each taking the caller's composer and flags last. Most
 * entries forward their arguments unchanged to the matching Widgets function, so the bit positions
 * in `mask` follow each entry's own parameter order. The spacer entries with bodies of their own
 * first use Widgets.isDefault on bit 0 of `mask` to choose between the passed size and a fixed
 * default, then emit a Spacer inside Widgets.show with the caller's composer. Click actions arrive
 * as untyped Function0 values and are cast by `action` before they are handed on.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The common screen pieces under the names that the status, device detail and account screens
 * call Java-style: the caller's [Composer] and changed flags come last, `mask` marks the
 * parameters left at their defaults (bit n for value parameter n; a scope receiver has none).
 * The shapes are those of [Widgets].
 */
object CommonComposables {

    /**
     * Generic types are erased at run time, so this cast succeeds for any Function0; primaryButton
     * and textButton use it so that they can pass the click on as a plain () -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun action(f: Function0<*>) = f as () -> Unit

    /** A gap of [height] dp (16 when left at its default). */
    fun columnSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
        Widgets.spacer(scope, height, composer, mask)

    /**
     * Has no size parameter and no mask, so both flags go to Widgets.smallSpacer exactly as given.
     */
    fun smallSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
        Widgets.smallSpacer(scope, composer, changed)

    /** Takes the column's free height ([weight] 1 when left at its default). */
    fun weightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
        Widgets.fillSpacer(scope, weight, composer, mask)

    /** A horizontal gap of [width] dp (16 when left at its default). */
    fun rowSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) {
        // A set bit 0 ignores the passed width: with the bit set, 40f gives a 16 dp gap; with it
        // clear, 40f gives 40 dp.
        val gap = if (Widgets.isDefault(mask, 0)) 16f else width
        // `scope` is never read here; it only keeps the call shape, and the Spacer goes into
        // whatever layout the caller's composer is emitting.
        Widgets.show(composer) { Spacer(Modifier.width(gap.dp)) }
    }

    /**
     * Same gap under the capitalised name some callers use, with the same rule for bit 0.
     */
    fun RowSpacer(scope: RowScope, width: Float, composer: Composer, mask: Int) = rowSpacer(scope, width, composer, mask)

    /** Half the row gap. */
    fun HalfSpacer(scope: RowScope, composer: Composer, changed: Int) =
        Widgets.show(composer) { Spacer(Modifier.width(8.dp)) }

    /** Takes the row's free width ([weight] 1 when left at its default). */
    fun WeightSpacer(scope: RowScope, weight: Float, composer: Composer, mask: Int) {
        // The same default rule as rowSpacer, but with a share of 1 instead of a width of 16.
        val share = if (Widgets.isDefault(mask, 0)) 1f else weight
        // Modifier.weight exists only inside RowScope, so here the scope argument is actually
        // used; Compose rejects a weight of zero or less, which a non-default weight of 0 would
        // hit.
        Widgets.show(composer) { with(scope) { Spacer(Modifier.weight(share)) } }
    }

    /**
     * Headline and titleWithValue both end in Widgets.headline with their arguments in the same
     * positions, so they draw alike; titleWithValue only names its third slot `value`.
     */
    fun Headline(
        title: String, modifier: Modifier?, subtitle: String?, icon: Any?, titleStyle: Any?, subtitleStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, subtitle, icon, titleStyle, subtitleStyle, alignment, composer, changed, mask)

    /** A title with its [value] below it. */
    fun titleWithValue(
        title: String, modifier: Modifier?, value: String?, icon: Any?, titleStyle: Any?, valueStyle: Any?,
        alignment: Int, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.headline(title, modifier, value, icon, titleStyle, valueStyle, alignment, composer, changed, mask)

    /**
     * Every argument goes through untouched: colour and text sizes come as packed Long values, and
     * both changed words are passed on as received.
     */
    fun bodyText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /**
     * The same call under another name, routed through bodyText so that both names reach
     * Widgets.bodyText identically.
     */
    fun StyledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = bodyText(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
    )

    /**
     * The order differs from bodyText's: letterSpacing comes before fontWeight, there is no
     * textAlign and there is one changed word, so its mask bits do not line up with bodyText's.
     */
    fun annotatedBodyText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.annotatedText(
        text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
        onTextLayout, style, inlineContent, composer, changed, mask,
    )

    /**
     * Only onClick is converted (through `action`); the four packed button colours and the untyped
     * icon pass on as given.
     */
    fun primaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.primaryButton(
        text, modifier, enabled, icon, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /**
     * Like primaryButton without an icon, so from the colours on each value parameter sits one
     * place earlier, with onClick at position 7 rather than 8, and the mask bits shift to match.
     */
    fun textButton(
        text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
        disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.textButton(
        text, modifier, enabled, containerColor, contentColor, disabledContainerColor, disabledContentColor,
        action(onClick), composer, changed, mask,
    )

    /** A full-width picture: a drawable resource id or a [Painter]. */
    fun illustration(
        image: Any?, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, color: Long, color2: Long,
        f: Any?, g: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        // An Int is taken as a drawable resource id and loaded with painterResource, a Painter is
        // used as it is, and any other value, null included, yields no painter.
        val painter = when (image) {
            is Int -> painterResource(image)
            is Painter -> image
            else -> null
        }
        // Without a painter nothing is drawn; fillMaxWidth is appended after the caller's
        // modifier, and the picture gets no content description.
        if (painter != null) Image(painter, contentDescription = null, modifier = (modifier ?: Modifier).fillMaxWidth())
    }
}
