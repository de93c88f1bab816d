package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose.textOverflow
import app.compose.textUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import components.Widgets
import components.Widgets.isDefault
import app.ui4.MaterialCalls.colorOf

/**
 * Modifiers in the form Kotlin code written Java-style calls them (app/app/lock/ui/
 * ScreenContentLambda): sizes in dp as Float, colours as [Color] or
 * packed Long, the caller's [Composer] after the arguments and `mask` marking the parameters left
 * at their defaults (bit 1 shl n for the library parameter n, the modifier receiver counted as 0).
 */
object ModifierCalls {

    private fun dp(value: Float, default: Boolean): Dp = if (default) 0.dp else value.dp

    /** Padding on each side; [mask] bits 1-4 leave start, top, end and bottom at 0. */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = dp(start, isDefault(mask, 0)), top = dp(top, isDefault(mask, 1)),
            end = dp(end, isDefault(mask, 2)), bottom = dp(bottom, isDefault(mask, 3)),
        )

    /** [horizontal] dp left and right, [vertical] dp above and below. */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** [all] dp on every side. */
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** PaddingValues of [horizontal] dp left and right ([mask] bit 0 leaves it at 0; the vertical one is 0). */
    fun paddingValues(mask: Int, horizontal: Float): PaddingValues =
        PaddingValues(horizontal = dp(horizontal, isDefault(mask, 0)))

    /** PaddingValues of [start], [top], [end] and [bottom] dp. */
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.width in dp, for calls that pass the width as a whole number. */
    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** At least [min] and at most [max] dp high; [mask] bits 0 and 1 leave either bound open. */
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (isDefault(mask, 0)) Dp.Unspecified else min.dp,
            max = if (isDefault(mask, 1)) Dp.Unspecified else max.dp,
        )

    fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

/**
 * Image, coil's AsyncImage, IconButton and annotated Text in the form Kotlin code written
 * Java-style calls them (see [ModifierCalls]).
 */
object ContentCalls {

    /**
     * Image of [painter]; [mask] bits 2-6 leave the modifier, alignment (center), content scale
     * (fit), alpha (1) and colour filter at their defaults.
     */
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Image(
            painter, contentDescription,
            if (isDefault(mask, 2)) Modifier else modifier ?: Modifier,
            if (isDefault(mask, 3)) Alignment.Center else alignment ?: Alignment.Center,
            if (isDefault(mask, 4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            if (isDefault(mask, 5)) 1f else alpha,
            if (isDefault(mask, 6)) null else colorFilter,
        )
    }

    /**
     * coil's AsyncImage of [model] with the [placeholder] painter while it loads; [mask] bits 1 and
     * 4 leave the modifier and the content scale (fit) at their defaults.
     */
    fun asyncImage(
        model: Any?, modifier: Modifier?, placeholder: Painter?, onSuccess: Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        app.compose.AsyncImage(
            model, null,
            if (isDefault(mask, 1)) Modifier else modifier ?: Modifier,
            placeholder = placeholder,
            contentScale = if (isDefault(mask, 4)) ContentScale.Fit else contentScale ?: ContentScale.Fit,
        )
    }

    /** IconButton (the overload with a shape and no interaction source); [mask] bits follow the library's parameters. */
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = MaterialCalls.IconButton(onClick, modifier, enabled, colors, null, shape, content, composer, changed, mask)

    /**
     * Text of an annotated string with the arguments the calls keep; [mask] bits follow the
     * library's parameters as in [MaterialCalls.Text] (12 softWrap, 13 maxLines, 14 minLines,
     * 15 inlineContent, 16 onTextLayout, 17 style).
     */
    fun text(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        Text(
            text = text,
            modifier = if (isDefault(mask, 1)) Modifier else modifier ?: Modifier,
            color = if (isDefault(mask, 2)) Color.Unspecified else colorOf(color),
            fontSize = if (isDefault(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 5)) null else fontWeight,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (isDefault(mask, 9)) null else textAlign,
            lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(mask, 11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = isDefault(mask, 12) || softWrap,
            maxLines = if (isDefault(mask, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(mask, 14)) 1 else minLines,
            inlineContent = if (isDefault(mask, 15)) mapOf() else inlineContent ?: mapOf(),
            onTextLayout = if (isDefault(mask, 16)) ({}) else onTextLayout ?: {},
            style = if (isDefault(mask, 17) || style == null) LocalTextStyle.current else style,
        )
    }
}
