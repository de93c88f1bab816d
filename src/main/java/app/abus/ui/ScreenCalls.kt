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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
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
        @Suppress("UNCHECKED_CAST")
        scope.AnimatedVisibility(
            visible, modifier ?: Modifier, label = label ?: "AnimatedVisibility",
            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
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
}
