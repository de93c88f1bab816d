/*
 * Draws a lock status panel inside a constrained box: a dashed horizontal bar filled by the slider
 * value, the product image shown grey unless active, an optional looping tinted Lottie effect that
 * moves toward the centre as progress rises, and a vertical slider that reports values through a
 * callback. "Active" means highlighted and animated together, which picks the highlight colour,
 * keeps the image in colour and tints the effect. Companion composables build a disconnected info
 * box with icon and optional action, plus its reconnect variant. They also cover a LanlaVelState
 * label whose locked form sits on a pill-shaped gradient with a shadow, and an effect that toggles
 * a hint flag by state.
 */
package app.lock.ui3

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.LanlaVelState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import app.ui4.HorizontalSpacer
import components.InfoBox
import kotlinx.coroutines.delay
import product.productImageRes
import theme.HighlightColor
import theme.IdleColor
import ui.theme.LocalInsets as LocalDimensions
import theme.SliderThumbColor
import theme.SliderTrackColor
import theme.statusLabel
import app.ui3.annotatedStringResource
import util.dpToPx
import kotlin.math.cos
import androidx.compose.ui.unit.times

/**
 * The BoxWithConstraintsScope receiver supplies maxWidth and maxHeight, which size the effect
 * offset and shift the slider. sliderValue is the filled fraction of the bar and progress drives
 * the effect's scale. onAction gets slider values as emitted, with no clamping here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxWithConstraintsScope.LockStatusBoxContent(
    product: XLProduct,
    highlighted: Boolean,
    animated: Boolean,
    onAction: (Float) -> Unit,
    progress: Float,
    sliderValue: Float,
) {
    // The 3 dp width in pixels serves as the stroke width and as the unit for both dash lengths.
    val borderWidth = dpToPx(3)
    // remember has no key, so the stroke keeps the width computed on first composition.
    val stroke = remember {
        val width = borderWidth.toFloat()
        // Dashes are 4.5 widths long with 2.5-width gaps from phase 0. At a width of 9 px that
        // gives 40.5 px on and 22.5 px off, and the round caps add 4.5 px to each dash end,
        // narrowing the visible gap to 13.5 px.
        Stroke(
            width = width,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    width * 4.5f,
                    width * 2.5f,
                ),
                0f,
            ),
        )
    }
    // highlighted alone is not enough; without animated the idle colour is used.
    val contentColor =
        if (highlighted && animated) {
            HighlightColor
        } else {
            IdleColor
        }

    // The unfilled track is the chosen content colour at 20% alpha, so it follows the active or
    // idle choice.
    val backgroundColor = contentColor.copy(alpha = 0.2f)
    // Only the Lottie effect uses this colour, and it is drawn only when animated, so an animated
    // but unhighlighted panel tints the effect with the theme primary.
    val tintColor =
        if (highlighted && animated) {
            contentColor
        } else {
            MaterialTheme.colorScheme.primary
        }
    Canvas(
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
    ) {
        val centerY = size.height / 2
        drawLine(
            color = backgroundColor,
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = stroke.width,
            cap = stroke.cap,
            pathEffect = stroke.pathEffect,
        )
        // The fill runs from the left edge to the sliderValue fraction of the width, for example
        // 0.5 on 300 px ends at 150 px. It shares the start point and dash pattern with the
        // background, so the dashes line up.
        drawLine(
            color = contentColor,
            start = Offset(0f, centerY),
            end = Offset(size.width * sliderValue, centerY),
            strokeWidth = stroke.width,
            cap = stroke.cap,
            pathEffect = stroke.pathEffect,
        )
    }

    Image(
        painter = painterResource(productImageRes(product)),
        contentDescription = null,
        // The alpha forces an offscreen layer so the blend mode only affects the image
        modifier = Modifier
            .align(Alignment.Center)
            .alpha(0.99f)
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    // Outside the active state, a grey rectangle with Saturation blend takes
                    // grey's zero saturation and keeps the image's hue and luminosity, turning it
                    // greyscale.
                    if (!(highlighted && animated)) {
                        drawRect(color = Color.Gray, blendMode = BlendMode.Saturation)
                    }
                }
            },
    )
    // The effect and its Lottie state exist only while animated is true.
    if (animated) {

        // progress is clamped to 0..1 and mapped linearly to a scale from 1.0 down to 0.18, so 0
        // gives 1.0, 0.5 gives 0.59 and 1 gives 0.18.
        val scale = (1f - progress.coerceIn(0f, 1f)) * 0.82f + 0.18f
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.effect_animation))

        // Int.MAX_VALUE iterations keep the animation looping. composition.value stays null until
        // the raw resource has loaded.
        val animationState =
            animateLottieCompositionAsState(
                composition = composition.value,
                iterations = Int.MAX_VALUE,
            )
        // Projection factor for moving the animation along the diagonal
        val angle = remember {
            // cos(-45°) equals cos(45°), about 0.7071.
            cos(Math.toRadians(-45.0))
        }
        // With maxWidth 320 dp, scale 1.0 gives 160 × 0.7071 ≈ 113 dp and scale 0.18 gives ≈ 20
        // dp. Changes between targets are animated, not jumped.
        val offsetDistance = animateDpAsState(targetValue = maxWidth / 2 * scale * angle.toFloat())

        // The "**" key path matches every layer, so the whole animation is recoloured with
        // tintColor.
        val dynamicProperties =
            rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR,
                    tintColor.toArgb(),
                    "**",
                ),
            )
        LottieAnimation(
            composition = composition.value,
            progress = { animationState.progress },
            modifier = Modifier
                .align(Alignment.Center)
                .offset {
                    // The offset lambda reads the animated value during placement, so each
                    // animation frame moves the effect without recomposing.
                    val distance = offsetDistance.value.roundToPx()
                    // Equal positive x and negative y move the effect right and up from centre
                    // along the 45° diagonal.
                    IntOffset(distance, -distance)
                },
            dynamicProperties = dynamicProperties,
        )
    }

    // The thumb and filled track use theme constants, and the unfilled track uses the theme
    // primary.
    val sliderColors = SliderDefaults.colors(
        thumbColor = SliderThumbColor,
        activeTrackColor = SliderTrackColor,
        inactiveTrackColor = MaterialTheme.colorScheme.primary,
    )
    // The same source goes to the Slider and its custom Thumb, so the thumb sees the presses and
    // drags the slider receives. Rotation comes first in the modifier chain, so the later x offset
    // acts along the slider's own length, and higher values sit toward the top.
    val interactionSource = remember { MutableInteractionSource() }
    // A horizontal slider rotated so that it runs vertically
    Slider(
        value = sliderValue,
        onValueChange = { onAction(it) },
        modifier = Modifier
            .rotate(-90f)
            .fillMaxSize(0.47f)
            .align(Alignment.BottomCenter)
            .offset(x = 0.28f * (maxHeight / 2)),
        colors = sliderColors,
        interactionSource = interactionSource,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                colors = sliderColors,
            )
        },
        track = {
            SliderDefaults.Track(
                sliderState = it,
                colors = sliderColors,
            )
        },
    )
}

/**
 * The caller's modifier comes first and the horizontal padding is appended. The fourth slot calls
 * align(Alignment.Top), which needs a RowScope, and places the icon before a 12 dp gap.
 */
@Composable
fun DisconnectedInfoBox(
    disconnectedMessage: AnnotatedString,
    iconRes: Int,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
) {
    InfoBox(
        { Text(text = disconnectedMessage) },
        modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
        {},
        {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Top),
            )
            HorizontalSpacer(12.dp)
        },
        action = action,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
    )
}

@Composable
fun ReconnectInfoBox(onReconnectClicked: () -> Unit) {
    // Adds bottom padding of half the vertical spacing and a refresh button that calls
    // onReconnectClicked.
    DisconnectedInfoBox(
        disconnectedMessage = annotatedStringResource(2131821306),
        iconRes = 2131231202,
        modifier = Modifier.padding(bottom = LocalDimensions.current.verticalSpacing / 2),
        action = {
            IconButton(onClick = onReconnectClicked) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        },
    )
}

/**
 * Everox gets its own resource, and every other product gets the icon ReconnectInfoBox also uses.
 */
fun productIconRes(product: XLProduct): Int {
    if (product == XLProduct.Everox) {
        return 2131231009
    }
    return 2131231202
}

@Composable
private fun RowScope.InfoBoxImage(imageRes: Int) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
    )
}

@Composable
private fun LanlaVelStateEffect(state: LanlaVelState, hintVisible: MutableState<Boolean>) {
    // Keying on state restarts the block on each change and cancels the running one. If the state
    // leaves Locked within 2000 ms, the pending reset is skipped and the new branch sets the flag.
    LaunchedEffect(state) {
        when (state) {
            LanlaVelState.Locked -> {
                // Shown briefly after locking
                hintVisible.value = true
                delay(2000L)
                hintVisible.value = false
            }
            LanlaVelState.Unlocked -> hintVisible.value = false
            LanlaVelState.Open -> hintVisible.value = true
        }
    }
}

/**
 * Builds the paint on each cache rebuild: a left-to-right gradient across the middle, clamped
 * beyond the ends. It adds a shadow with blur 10 × density and downward offset 8 × density in the
 * start colour at half alpha. At density 2 that is a 20 px blur offset by 16 px.
 */
private fun shadowGradient(startColor: Color, endColor: Color): CacheDrawScope.() -> DrawResult = {
    val paint = Paint()
    paint.style = PaintingStyle.Fill
    paint.isAntiAlias = true
    val gradient = LinearGradient(
        0f,
        size.height / 2,
        size.width,
        size.height / 2,
        startColor.toArgb(),
        endColor.toArgb(),
        Shader.TileMode.CLAMP,
    )
    paint.asFrameworkPaint().setShadowLayer(
        density * 10,
        0f,
        density * 8,
        startColor.copy(alpha = 0.5f).toArgb(),
    )
    paint.shader = gradient
    onDrawBehind {
        // Pill shape: corner radius is half the height
        drawContext.canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            size.height / 2,
            size.height / 2,
            paint,
        )
    }
}

/**
 * The locked state gets the gradient pill and onPrimary text, and every other state gets primary
 * text with no background. Padding precedes drawWithCache, so the pill fills only the padded-in
 * area sized by the text's 40/10 dp padding.
 */
@Composable
private fun AnimatedVisibilityScope.LanlaVelStatusLabel(
    state: LanlaVelState,
    startColor: Color,
    endColor: Color,
) {
    var modifier: Modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
    if (state == LanlaVelState.Locked) {
        // Keying on both colours keeps the same draw block across recompositions and builds a new
        // one only when a colour changes.
        val drawShadow = remember(startColor, endColor) { shadowGradient(startColor, endColor) }
        modifier = modifier.then(Modifier.drawWithCache(drawShadow))
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The string resource, like the colour, switches only on whether the state is Locked.
        Text(
            text = stringResource(if (state == LanlaVelState.Locked) 2131820903 else 2131820817),
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp),
            color = if (state == LanlaVelState.Locked) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.primary
            },
            style = MaterialTheme.typography.statusLabel,
        )
    }
}

/** [LanlaVelStatusLabel] under the name the LanlaVel lock panel (showLockStatus) shows it by. */
@Composable
internal fun AnimatedVisibilityScope.StateViewContent(state: LanlaVelState, startColor: Color, endColor: Color) =
    LanlaVelStatusLabel(state, startColor, endColor)
