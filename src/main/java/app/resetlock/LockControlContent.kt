/*
 * Builds the column content for the open-lock step of a reset: a looping product animation, a
 * headline with the lock name, an instruction, a status button and a Done button. The status
 * button and whether Done is enabled both come from state.lockState. Done is enabled only when the
 * state equals LockState.Open.
 */
package app.resetlock

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Returns a ColumnScope content lambda instead of composing directly, so nothing is drawn until
 * the caller invokes it inside its own column. Each recomposition reads the state that was
 * captured at creation.
 */
fun LockControlContent(
    product: XLProduct,
    lockName: String,
    state: LockScreenState,
    onDoneClicked: () -> Unit,
    onOpenClicked: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val resource = when (product) {
        // Only these three products get their own animation; every other product falls back to the
        // SmartX6000A animation.
        XLProduct.SmartX6500A -> R.raw.anim_trianglehold_smartx6500a
        XLProduct.SmartX6000A -> R.raw.anim_trianglehold_smartx6000a
        XLProduct.SmartX6000AFP -> R.raw.anim_trianglehold_smartx6000afp
        else -> R.raw.anim_trianglehold_smartx6000a
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resource))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxWidth().height(268.dp),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillHeight
    )

    HeadlineWithSubtitle(
        title = stringResource(R.string.reset_smartxfs_screen_headline),
        subtitle = lockName
    )
    RowSpacer()
    StyledText(
        text = stringResource(R.string.reset_smartxfs_screen_press_open)
    )

    val childDevice = when (state.lockState) {
        // A missing state and Unlocked both show the open action, so the user can press open
        // before any state is known. Open shows the opened button, and every other state shows
        // locked.
        null, is LockState.Unlocked -> ChildDevice.Opening
        is LockState.Open -> ChildDevice.Opened
        else -> ChildDevice.Locked
    }

    AnimatedContent(
        targetState = childDevice,
        modifier = Modifier,
        transitionSpec = {
            fadeIn() togetherWith slideOutVertically(
                animationSpec = tween(durationMillis = 6000),
                targetOffsetY = { -it })
        },
        label = "Status button",
        contentAlignment = Alignment.Center,
    ) {
        // On a change, the new button fades in while the old one slides up by its full height over
        // 6000 ms. Only the Opening branch is given onOpenClicked.
        when (it) {
            ChildDevice.Opened -> {
                OpenedButton()
            }

            ChildDevice.Opening -> {
                OpeningButton(onOpenClicked)
            }

            ChildDevice.Locked -> {
                LockedButton()
            }
        }
    }

    ColumnWeightSpacer()

    TextButton(
        text = stringResource(R.string.done),
        enabled = state.lockState == LockState.Open,
        onClick = onDoneClicked
    )
}
