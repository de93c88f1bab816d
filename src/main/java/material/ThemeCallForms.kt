package material

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import tokens.ColorTokens

// Material 3 theme values and composables in the call forms of the Java-style screens
// (app.abuse.ui.ScreenLambda): the caller's composer and changed flags come last, `mask` marks
// the parameters left at their defaults (bit 1 shl n for parameter n), colours come as packed Long
// values with 0 meaning "the theme's".

typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias Typography = androidx.compose.material3.Typography

private fun show(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** A TextUnit from its packed bits (type in the high word: 1 sp, 2 em; the float value in the low word). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when ((packed ushr 32).toInt() and 0xFF) {
        1 -> value.sp
        2 -> value.em
        else -> TextUnit.Unspecified
    }
}

object ColorSchemes {
    @JvmField val Local: ProvidableCompositionLocal<ColorScheme> = app.ui4.ColorSchemeCalls.local

    /** The scheme's colour for [token]. */
    fun fromToken(token: ColorTokens, composer: Composer): Color {
        val scheme = composer.consume(app.ui4.ColorSchemeCalls.local)
        return when (token) {
            ColorTokens.Container -> scheme.surfaceContainerLow
        }
    }

    /** The content colour that goes on [background]. */
    fun contentColorFor(background: Color, composer: Composer): Color {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { contentColorFor(background) } as (Composer, Int) -> Color)(composer, 0)
    }
}

object Typographies {
    @JvmField val Local: ProvidableCompositionLocal<Typography> = ui.material.TypographyLocal.local
}

object Texts {
    /**
     * material3's Text; [mask] follows Text's own parameter order (text 0, modifier 1, color 2,
     * fontSize 3, fontStyle 4, fontWeight 5, fontFamily 6, letterSpacing 7, textDecoration 8,
     * textAlign 9, lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14,
     * onTextLayout 15); [overflow] is TextOverflow's number (1 Clip, 2 Ellipsis, 3 Visible).
     */
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) {
        Text(
            text, modifier ?: Modifier, color = color(color),
            fontSize = if (isDefault(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 5)) null else fontWeight,
            textAlign = if (isDefault(mask, 9)) null else textAlign,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(mask, 11)) TextOverflow.Clip else when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = isDefault(mask, 12) || softWrap,
            maxLines = if (isDefault(mask, 13) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(mask, 14) || minLines <= 0) 1 else minLines,
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /**
     * material3's Text for an [AnnotatedString] (its spans kept), in the same form as [Text] with the
     * inline content slot after minLines.
     */
    fun styledText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, mask: Int,
    ) = show(composer) {
        Text(
            text, modifier ?: Modifier, color = color(color),
            fontSize = if (isDefault(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 5)) null else fontWeight,
            textAlign = if (isDefault(mask, 9)) null else textAlign,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(mask, 11)) TextOverflow.Clip else when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = isDefault(mask, 12) || softWrap,
            maxLines = if (isDefault(mask, 13) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(mask, 14) || minLines <= 0) 1 else minLines,
            inlineContent = inlineContent ?: emptyMap(),
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /** [Text] under the name app.ui3's dialog cards call. */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/**
 * material3 TextKt's two Text forms in the explicit-composer form its Java-shaped callers use
 * (app.compose's merged lambdas): [Text] of a String (app.ui4.MaterialCalls.Text), or of an
 * AnnotatedString with its inline content slot. [color] comes as a
 * packed Long (0 = the theme's) or as a Color.
 */
object TextCalls {
    @Suppress("UNCHECKED_CAST")
    fun Text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = app.ui4.MaterialCalls.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout as ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style, composer, changed, changed1, mask,
    )

    /** The AnnotatedString form; [mask] follows its parameter order (inlineContent 15, onTextLayout 16, style 17). */
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = show(composer) {
        Text(
            text, modifier ?: Modifier, color = resolve(color),
            fontSize = if (isDefault(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(mask, 5)) null else fontWeight,
            textAlign = if (isDefault(mask, 9)) null else textAlign,
            letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = overflow(mask, overflow),
            softWrap = isDefault(mask, 12) || softWrap,
            maxLines = if (isDefault(mask, 13) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(mask, 14) || minLines <= 0) 1 else minLines,
            inlineContent = if (isDefault(mask, 15)) emptyMap() else inlineContent ?: emptyMap(),
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    private fun resolve(color: Any?): Color = when (color) {
        is Color -> color
        is Long -> color(color)
        else -> Color.Unspecified
    }

    /** TextOverflow from its number (1 Clip, 2 Ellipsis, 3 Visible); Clip when left at its default (bit 11). */
    private fun overflow(mask: Int, overflow: Int): TextOverflow = if (isDefault(mask, 11)) TextOverflow.Clip else when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

object Surfaces {
    /** A surface in [containerColor] around [content] (a composable lambda). */
    fun Surface(
        modifier: Modifier?, shape: Shape?, containerColor: Color, contentColor: Color, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = show(composer) {
        @Suppress("UNCHECKED_CAST")
        Surface(
            modifier ?: Modifier, shape ?: RoundedCornerShape(0.dp), containerColor, contentColor,
            if (isDefault(mask, 4)) 0.dp else tonalElevation.dp, if (isDefault(mask, 5)) 0.dp else shadowElevation.dp,
            content = content as @Composable () -> Unit,
        )
    }
}

object Ripples {
    /** An unbounded ripple of [radius] dp in [color], each the theme's when left at its default. */
    fun ripple(radius: Float, mask: Int, color: Long): IndicationNodeFactory =
        ripple(
            bounded = false,
            radius = if (isDefault(mask, 1)) Dp.Unspecified else radius.dp,
            color = if (isDefault(mask, 2)) Color.Unspecified else color(color),
        )
}

/**
 * Sets a remembered choice: kind 18 picks the first of two options (false) and kind 19 the
 * second (true).
 */
class StateToggle(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val choice = state as MutableState<Boolean?>
        choice.value = when (kind) {
            18 -> false
            19 -> true
            else -> throw IllegalArgumentException("unknown StateToggle kind $kind")
        }
    }
}

// Material 3's composition locals under the names app.ui3's alarm dialog reads them by (`.LOCAL`).

typealias TypeScale = androidx.compose.material3.Typography
typealias SurfaceColors = androidx.compose.material3.ColorScheme

object ContentColorLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
}

object TextStyleLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle
}

object TypographyLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<Typography> = ui.material.TypographyLocal.local
}

object SurfaceColorLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> = app.ui4.ColorSchemeCalls.local
}
