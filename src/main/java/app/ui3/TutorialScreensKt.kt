/*
 * Builds the Compose UI for a step-by-step tutorial. TutorialScreen collects the view model's
 * state and hands it, with the view model's event methods, to TutorialContent, which renders
 * TutorialLayout inside ThemeLocals. State flows down as TutorialUiState, and user actions flow
 * back up through the callbacks. The other composables are building blocks: a tappable Lottie
 * animation, two animated progress bars that show a fraction of eleven steps, a button that can be
 * hidden, and a product row with a round checkbox.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TutorialScreensKt")
package app.ui3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.ScreenInfo
import app.adapter.ObjectAdapter
import app.adapter.PayloadDispatcher
import app.productui.productIconRes as iconResId
import ui.theme.LocalInsets
import app.ui.ProgressTrackColor
import ui.theme.ThemeLocals
import app.ui.components.AppButton
import app.ui4.HorizontalSpacer
import app.ui.components.boxColor
import app.ui.components.checkmarkColor
import app.tutorial.TutorialViewModel
import app.tutorial.TutorialSelection
import com.bravenex.ralsarix.screen.tutorial.TutorialLayout
import app.tutorial.TutorialStep
import app.tutorial.TutorialUiState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@JvmField
@Volatile
var cachedFirst: PayloadDispatcher? = null

@JvmField
@Volatile
var cachedSecond: ObjectAdapter? = null

/**
 * Shows a raw-resource Lottie animation, 264dp tall and full width, above the navigation bar
 * inset; autoPlay decides whether it plays once on entry or rests on its first frame.
 */
@Composable
internal fun ShowAnimation(resId: Int, autoPlay: Boolean) {
    Box(modifier = Modifier.navigationBarsPadding(), contentAlignment = Alignment.Center) {
        // Loading is asynchronous, so the composition is null at first and both the effect and the
        // view receive null until the resource is ready.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(resId))
        val lottieAnimatable = rememberLottieAnimatable()
        // Keyed on the composition, so this runs again once the raw resource has loaded. With
        // autoplay it plays once; otherwise snapping shows its first frame without playing it.
        LaunchedEffect(composition, autoPlay) {
            if (autoPlay) lottieAnimatable.animate(composition) else lottieAnimatable.snapTo(composition = composition)
        }
        // The scope is tied to this composable, so a replay started by a tap is cancelled when the
        // animation leaves the composition; a click callback cannot call the suspending animate
        // directly.
        val scope = rememberCoroutineScope()
        LottieAnimation(
            composition = composition,
            progress = { lottieAnimatable.progress },
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(264.dp)
                .clickable {
                    // Replays the animation on tap
                    scope.launch {
                        lottieAnimatable.animate(composition)
                    }
                },
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun TutorialScreen(
    viewModel: TutorialViewModel
) {
    // Collecting with Dispatchers.Main.immediate as the context lets emissions made on the main
    // thread update the state without waiting for a re-dispatch.
    val uiState by viewModel.liveState.collectAsState(Dispatchers.Main.immediate)
    // Passing method references means each UI event calls the matching view model method directly.
    TutorialContent(
        screenInfo = viewModel.screenInfo,
        uiState = uiState,
        onOpeningSideChanged = viewModel::onOpeningSideChanged,
        onButtonClicked = viewModel::onButtonClicked,
        onRetryButtonClicked = viewModel::onRetryButtonClicked,
        onBackClicked = viewModel::onBackClicked,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

@Composable
fun TutorialContent(
    screenInfo: ScreenInfo,
    uiState: TutorialUiState,
    onOpeningSideChanged: (TutorialSelection) -> Unit,
    onButtonClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // ThemeLocals provides the theme values that the layout reads.
    ThemeLocals {
        TutorialLayout(
            screenInfo = screenInfo,
            uiState = uiState,
            onOpeningSideChanged = onOpeningSideChanged,
            onButtonClicked = onButtonClicked,
            onRetryButtonClicked = onRetryButtonClicked,
            onBackClicked = onBackClicked,
            onCloseClicked = onCloseClicked,
        )
    }
}

@Composable
fun StepProgressIndicator(step: TutorialStep) {
    // The step's position is divided by the eleven total steps, so position 3 targets about 0.27.
    // animateFloatAsState eases the bar from its old value whenever the step changes.
    val progress by animateFloatAsState(targetValue = step.position / 11f)
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.error,
        trackColor = ProgressTrackColor,
    )
}

@Composable
fun TutorialButton(
    textRes: Int,
    outlined: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
    iconRes: Int?
) {
    // A hidden button emits nothing, so it takes no space in the layout.
    if (!visible) return
    // An outlined button gets a 1dp border in the primary colour; otherwise there is no border.
    val border = if (outlined) BorderStroke(1.dp, MaterialTheme.colorScheme.primary) else null
    AppButton(
        onClick = { if (enabled) onClick() },
        modifier = modifier,
        border = border,
    ) {
        // The optional icon comes before the label.
        if (iconRes != null) {
            Icon(painter = painterResource(iconRes), contentDescription = null)
        }
        Text(text = stringResource(textRes))
    }
}

@Composable
fun ProductRow(
    name: String,
    xlProduct: XLProduct,
    checked: Boolean,
    onClick: () -> Unit
) {
    // Only On and Off are used, so the row never shows the indeterminate state.
    val toggleState = if (checked) ToggleableState.On else ToggleableState.Off
    // Making the whole row toggleable with the checkbox role makes any tap on it flip the
    // selection, and accessibility services announce it as one checkbox.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .triStateToggleable(
                state = toggleState,
                interactionSource = null,
                indication = ripple(),
                enabled = true,
                role = Role.Checkbox,
                onClick = onClick,
            )
            .padding(horizontal = LocalInsets.current.horizontalPadding)
            .heightIn(min = 79.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon resource comes from the product through the iconResId extension and is tinted
        // with onSurface.
        Icon(
            painter = painterResource(xlProduct.iconResId()),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        HorizontalSpacer(8.dp)
        // The weight gives the name all the width the fixed-size items leave, and a long name is
        // cut to one line with an ellipsis so the checkbox stays at the right edge.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        HorizontalSpacer(16.dp)
        // Colours come from the default Material checkbox colours for the current toggle state,
        // with the checkbox always treated as enabled; both are State objects read inside drawing.
        val checkboxColors = CheckboxDefaults.colors()
        val checkmarkColor = checkboxColors.checkmarkColor(toggleState)
        val boxColor = checkboxColors.boxColor(true, toggleState)
        Box(
            modifier = Modifier
                .requiredSize(24.dp)
                .drawBehind {
                    // A circle is drawn instead of the usual square box: it is filled when checked
                    // and a 1dp outline when unchecked.
                    drawCircle(
                        color = boxColor.value,
                        style = if (checked) Fill else Stroke(width = 1.dp.toPx()),
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // The checkmark icon is drawn only when the row is checked, centred and 12dp inside
            // the 24dp circle.
            if (checked) {
                Icon(
                    painter = painterResource(2131231128),
                    contentDescription = "checkbox",
                    modifier = Modifier.requiredSize(12.dp),
                    tint = checkmarkColor.value,
                )
            }
        }
        HorizontalSpacer(8.dp)
    }
}

@Composable
fun StepProgress(step: TutorialStep) {
    // StepProgress simply draws StepProgressIndicator for the same step.
    StepProgressIndicator(step)
}

/** [ProductRow] under the name its Java restart block calls (app.lock.ui3.ProductStateContent). */
@Composable
fun ProductCheckboxRow(name: String, xlProduct: XLProduct, checked: Boolean, onClick: () -> Unit) = ProductRow(name, xlProduct, checked, onClick)

/**
 * The handle tutorial's progress for [operation] (its Java restart block,
 * app.lock.ui3.MultiScreenComposeLambda): the bar filled to the operation's place among 11 steps.
 */
@Composable
fun DrawProgress(operation: app.tutorial.HandleOperation) {
    // Adding one to the ordinal means the first operation, ordinal 0, already fills 1/11, about
    // 0.09, of the bar instead of leaving it empty.
    val progress by animateFloatAsState(targetValue = (operation.ordinal + 1) / 11f)
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.error,
        trackColor = ProgressTrackColor,
    )
}
