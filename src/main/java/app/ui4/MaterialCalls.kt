@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose.textOverflow
import app.compose.textUnit
import components.Widgets
import components.Widgets.isDefault

/** TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlignOf(value: Int): TextAlign = TextAlign.values()[value - 1]

/**
 * material3's Text, Icon and IconButton in the form Kotlin code written Java-style calls them: the
 * caller's [Composer] and changed flags come after the arguments, and `mask` marks the parameters
 * left at their defaults (bit 1 shl n for the library parameter n). Colours may come as [Color] or
 * as packed Long values, 0 meaning "unspecified".
 */
object MaterialCalls {

    /** A colour passed as Color or packed Long; 0 or anything else gives [default]. */
    internal fun colorOf(value: Any?, default: Color = Color.Unspecified): Color = when (value) {
        is Color -> value
        is Long -> if (value == 0L) default else Color(value.toULong())
        else -> default
    }

    /**
     * Text with the arguments the calls keep (the font style, family and decoration are always left
     * at their defaults); [mask] bits follow the library's parameters: 1 modifier, 2 color,
     * 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow,
     * 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style. Java-style screens call it
     * under this name as well (the JVM name keeps the nullable TextAlign from mangling it).
     */
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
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
            onTextLayout = if (isDefault(mask, 15)) null else onTextLayout,
            style = if (isDefault(mask, 16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** [Text] under the lower-case name some screens call it by (SheetContentFactory). */
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ) = Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /** [Icon] under the lower-case name some screens call it by (SheetContentFactory). */
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int,
        mask: Int,
    ) = Icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    /** Icon of [painter]; [mask] bit 2 leaves the modifier and bit 3 the tint (the content colour) at their defaults. */
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int,
        mask: Int,
    ) = Widgets.show(composer) {
        Icon(
            painter,
            contentDescription,
            if (isDefault(mask, 2)) Modifier else modifier ?: Modifier,
            if (isDefault(mask, 3)) LocalContentColor.current else colorOf(tint),
        )
    }

    /**
     * IconButton running [onClick], with [content] (a composable lambda) inside; [mask] bits 1-4
     * leave the modifier, enabled (true), colours and interaction source at their defaults.
     */
    fun IconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Any?, content: Any?, composer: Composer, changed: Int,
        mask: Int,
    ) = Widgets.show(composer) {
        IconButton(
            onClick = onClick,
            modifier = if (isDefault(mask, 1)) Modifier else modifier ?: Modifier,
            enabled = isDefault(mask, 2) || enabled,
            colors = if (isDefault(mask, 3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (isDefault(mask, 4)) null else interactionSource,
        ) { Widgets.slot(Unit, content) }
    }
}

/** The theme's colour scheme local (material3's LocalColorScheme) under the names Java-style code reads it by. */
object ColorSchemeCalls {
    val LocalColors: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

    val local: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

    val key: ProvidableCompositionLocal<ColorScheme> get() = LocalColorScheme

    /** The theme's surface colour (the sharing screens' loading label). */
    val surface: Color @Composable get() = MaterialTheme.colorScheme.surface

    /** The theme's colour on the surface (the sharing screens' empty-state label). */
    val onSurface: Color @Composable get() = MaterialTheme.colorScheme.onSurface

    /** A disabled control's fill (the camera screen's round buttons): the content colour at 38 %. */
    val disabled: Color @Composable get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)

    /** Text and icons drawn over the camera picture's dark gradient. */
    val overlayContent: Color @Composable get() = Color.White

    /**
     * The colours Java-style screens read off the consumed scheme, as the packed Long values their
     * Compose calls take: the background (of a screen), and the accent (primary: progress bars,
     * icon tints).
     */
    @JvmStatic fun backgroundColor(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic fun accentColor(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    /** The scheme of the caller's composition (LocalColorScheme), for Java-style callers. */
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): ColorScheme = composer.consume(LocalColorScheme)
}

/** The theme's typography local (material3's LocalTypography), as `key`. */
object TypographyCalls {
    val key: ProvidableCompositionLocal<Typography> get() = LocalTypography

    /** [key] under the name SlotContent reads it by. */
    val LocalTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
}

/** The content colour local (material3's LocalContentColor), as `key`. */
object ContentColorCalls {
    val key: ProvidableCompositionLocal<Color> get() = LocalContentColor
}

/** Colour helpers of the Java-style screens. */
object ColorCalls {
    /** [color] with its alpha replaced by [alpha] (a tinted background of a highlight colour). */
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** The same for Java-style callers, on the packed Long form of the colour. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
