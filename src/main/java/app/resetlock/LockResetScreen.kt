/*
 * Provides three composables for the reset screen: a Done row, a swipe animation that plays once
 * and a swipe animation that loops. Each is a ColumnScope extension and centres itself
 * horizontally, so it must be called inside a Column.
 */
package app.resetlock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette
import ui.theme.LocalInsets as LocalDimensions
import app.ui3.LockControlButton
import app.ui4.AbusScreen
import app.ui4.RowSpacer
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition


/**
 * The large lock-icon button calls onDoneClicked. Below it is a gradient label, which has no click
 * handler of its own.
 */
@Composable
fun ColumnScope.DoneButtonRow(
    onDoneClicked: () -> Unit
) {
    LockControlButton(
        onClick = onDoneClicked,
        modifier = Modifier.size(112.dp).align(Alignment.CenterHorizontally),
        content = lockControlButtonLambda
    )

    RowSpacer(12.dp)

    // Both colours are read once and kept across recompositions. Later changes to ColorPalette are
    // not picked up while this stays composed.
    val startColor = remember { ColorPalette.gradientStart }
    val endColor = remember { ColorPalette.gradientEnd }
    // The padding comes before drawBehind in the chain, so the gradient fills only the area inside
    // the screen padding. That area is sized by the text plus its 16 dp horizontal and 8 dp
    // vertical padding.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = LocalDimensions.current.screenPadding)
            .drawBehind { drawRect(Brush.horizontalGradient(listOf(startColor, endColor))) },
        propagateMinConstraints = false,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.lock_button_label),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun ColumnScope.StartAlignedAnimation() {
    // Plays the swipe-right animation a single time, because iterations is 1.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_swipe_right))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        iterations = 1
    )
}

@Composable
fun ColumnScope.EndAlignedAnimation() {
    // Loops forever. Progress() with default bounds covers the whole animation, so every frame is
    // shown.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_swipe_now))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        clipSpec = LottieClipSpec.Progress(),
        iterations = LottieConstants.IterateForever
    )
}
