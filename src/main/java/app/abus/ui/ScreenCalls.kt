package app.abus.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import components.Widgets

/*
 * Library composables in the form that the screens written Java-style call them (abus/ui's
 * ScreenContent): the caller's Composer and changed flags come last, and `mask` marks the
 * parameters left at their defaults (bit n for value parameter n; a scope given first has no bit).
 * Each one runs the library composable in the caller's composition.
 */
object ScreenCalls {

    private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

    private fun <T> read(composer: Composer, content: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> T)(composer, 0)
    }

    /** foundation's Image of a painter. */
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, if (mask.isDefault(5)) DefaultAlpha else alpha, colorFilter,
        )
    }

    /** AnimatedVisibility in a column, with the column's default transitions. */
    fun AnimatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        // A Compose lambda object goes through its own invoke (Kotlin's checked cast refuses it as Function3).
        @Suppress("UNCHECKED_CAST")
        val body: @Composable AnimatedVisibilityScope.() -> Unit = {
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            else (content as @Composable AnimatedVisibilityScope.() -> Unit)(this)
        }
        scope.AnimatedVisibility(
            visible, modifier ?: Modifier, label = label ?: "AnimatedVisibility",
            content = body,
        )
    }

    /** A list state remembered at the first item ([changed] and [mask] as the call passes them). */
    fun rememberLazyListState(changed: Int, mask: Int, composer: Composer): LazyListState =
        read(composer) { rememberLazyListState() }

    /** Runs [effect] after every successful composition. */
    fun SideEffect(effect: () -> Unit, composer: Composer) = Widgets.show(composer) { SideEffect(effect) }

    /** The Lottie composition of a raw resource. */
    fun rememberLottieComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        read(composer) { rememberLottieComposition(spec) }

    /**
     * The Lottie animation of [composition]. [mask] is the library call's default mask: [isPlaying]
     * (bit 2) and [iterations] (bit 6) are used where it does not mark them; the other parameters
     * keep their defaults (played from the start, once unless [iterations] says otherwise).
     */
    fun LottieAnimation(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, clipSpec: Any?, iterations: Int,
        dynamicProperties: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        LottieAnimation(
            composition, modifier ?: Modifier,
            isPlaying = mask.isDefault(2) || isPlaying,
            iterations = if (mask.isDefault(6)) 1 else iterations,
        )
    }

    /** Whether [source] is being dragged, as state. */
    fun collectIsDraggedAsState(source: InteractionSource, composer: Composer): State<Boolean> =
        read(composer) { source.collectIsDraggedAsState() }

    /**
     * foundation's ClickableText: [onClick] gets the offset of the tapped character. softWrap and
     * maxLines keep their defaults where [mask] marks them (bits 3 and 5); the text is clipped.
     */
    @Suppress("DEPRECATION")
    fun ClickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Any?, onClick: Function1<Int, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        ClickableText(
            text, modifier ?: Modifier, style ?: TextStyle.Default,
            softWrap = mask.isDefault(3) || softWrap,
            maxLines = if (mask.isDefault(5)) Int.MAX_VALUE else maxLines,
            onClick = onClick,
        )
    }

    /** material3's Icon of a painter; [tint] is used unless [mask] marks it (bit 3). */
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Icon(painter, contentDescription, modifier ?: Modifier, if (mask.isDefault(3)) LocalContentColor.current else tint)
    }

    /**
     * material3's Text as the minified call passes it (three always-default parameters dropped):
     * [color] (bit 2) and [style] (bit 16 of [mask]) are used where the mask does not mark them;
     * the other parameters keep the library's defaults.
     */
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Widgets.show(composer) {
        Text(
            text, modifier ?: Modifier,
            color = if (mask.isDefault(2)) Color.Unspecified else color,
            style = if (mask.isDefault(16) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }

    /** A rounded corner shape of the corner sizes in dp; a corner marked in [mask] (bits 0-3) is square. */
    fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask.isDefault(0)) 0.dp else topStart.dp,
            topEnd = if (mask.isDefault(1)) 0.dp else topEnd.dp,
            bottomEnd = if (mask.isDefault(2)) 0.dp else bottomEnd.dp,
            bottomStart = if (mask.isDefault(3)) 0.dp else bottomStart.dp,
        )

    /** [modifier] clipped to [shape]. */
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] aligned horizontally in the column of [scope]. */
    fun align(scope: ColumnScope, modifier: Modifier, alignment: Alignment.Horizontal): Modifier =
        with(scope) { modifier.align(alignment) }
}
