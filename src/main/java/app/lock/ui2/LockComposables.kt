/*
 * Draws a lock control screen in Jetpack Compose. LockScreen animates between a spinning loading
 * ring and a column with the lock name, a tappable status circle and optional buttons, depending
 * on whether the lock is busy or connected. LockStatusView turns the LockState and flags into an
 * icon choice and into the callback a tap fires, and shows a progress bar while busy. The caller
 * owns all state; these composables only read flags and report clicks through the lambdas passed
 * down.
 */
package app.lock.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.xlock.dto.LockState
import app.ui4.PrimaryButton as AppButton
import components.AppListItem
import app.ui4.RowSpacer as VerticalSpacer
import effects.animatePressScale
import kotlinx.coroutines.launch
import theme.ContainerColor
import theme.ContentColor
import theme.LabelColor

@Composable
fun LockScreen(
    lockName: String,
    isConnected: Boolean,
    isBusy: Boolean,
    state: LockState,
    keepScreenOn: Boolean,
    showHint: Boolean,
    showOpen: Boolean,
    showUnlock: Boolean,
    showLock: Boolean,
    showSettings: Boolean,
    hasError: Boolean,
    showAlarm: Boolean,
    onLockClicked: () -> Unit,
    onOpenClicked: () -> Unit,
    onRecalibrateClicked: () -> Unit,
    onAllowTiltFunctionClicked: () -> Unit,
    onAlarmClicked: () -> Unit,
    onTiltedClicked: () -> Unit,
) {
    // Being busy counts as available even when not connected, so an operation in progress keeps
    // the controls on screen. For example, isBusy=true and isConnected=false still shows the
    // content branch, and LockStatusView gets isDisconnected=true, so it draws its spinning arc.
    val isAvailable = isBusy || isConnected
    // Content animates only when the boolean flips. Inside the lambda, the connected parameter is
    // the state being drawn (old or new during the transition), so branch on it rather than on
    // isAvailable.
    AnimatedContent(
        targetState = isAvailable,
        contentAlignment = Alignment.Center,
        label = "isConnected",
    ) { connected ->
        if (connected) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = lockName, style = MaterialTheme.typography.titleLarge)
                LockStatusView(
                    modifier = Modifier,
                    state = state,
                    isBusy = isBusy,
                    isDisconnected = !isConnected,
                    hasError = hasError,
                    onLockClicked = onLockClicked,
                    onOpenClicked = onOpenClicked,
                    onRecalibrateClicked = onRecalibrateClicked,
                    onAllowTiltFunctionClicked = onAllowTiltFunctionClicked,
                )
                if (showHint) {
                    // The hint button's enabled state follows keepScreenOn, and a tap reports
                    // onTiltedClicked.
                    ActionButton(modifier = Modifier, enabled = keepScreenOn, onClick = onTiltedClicked)
                }
                if (showAlarm) {
                    // showOpen decides whether this button is enabled, while showSettings picks
                    // between filled primary colours and container colours.
                    TextActionButton(
                        modifier = Modifier,
                        enabled = showOpen,
                        onClick = onAlarmClicked,
                        filled = showSettings,
                    )
                }
                // The settings row appears only when both showLock and showUnlock are true, and
                // its tap reports onRecalibrateClicked.
                if (showLock && showUnlock) {
                    NavigationButton(onClick = onRecalibrateClicked)
                }
            }
        } else {
            // Reached only when the lock is neither busy nor connected.
            LoadingIndicator()
        }
    }
}

@Composable
internal fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // In Compose angles, 0 is three o'clock and angles grow clockwise, so -90 starts the arc
        // at the top. The start angle turns a full 360 degrees linearly each second, and the sweep
        // grows from 0 to 360 with default easing over the same second. The arc therefore spins
        // while lengthening, then restarts empty each cycle.
        val startAngle = remember { Animatable(-90f) }
        val sweepAngle = remember { Animatable(0f) }
        // Runs once while this composable stays composed. An infinitely repeating animateTo never
        // returns, so the start-angle animation has to be launched separately; otherwise the sweep
        // animation below would never begin.
        LaunchedEffect(Unit) {
            launch {
                startAngle.animateTo(270f, infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)))
            }
            sweepAngle.animateTo(360f, infiniteRepeatable(tween(durationMillis = 1000)))
        }
        Box(
            modifier = Modifier
                .size(112.dp)
                .drawBehind {
                    // Reading the Animatable values inside drawBehind confines updates to the draw
                    // phase, so each frame redraws without recomposing.
                    drawArc(
                        color = ContentColor,
                        startAngle = startAngle.value,
                        sweepAngle = sweepAngle.value,
                        useCenter = false,
                        style = Stroke(width = 4.dp.toPx()),
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            // The label sits centred inside the 112 dp ring.
            Text(
                text = stringResource(2131821234),
                color = LabelColor,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        VerticalSpacer(22.dp)
    }
}

@Composable
private fun LockStatusView(
    modifier: Modifier,
    state: LockState,
    isBusy: Boolean,
    isDisconnected: Boolean,
    hasError: Boolean,
    onLockClicked: () -> Unit,
    onOpenClicked: () -> Unit,
    onRecalibrateClicked: () -> Unit,
    onAllowTiltFunctionClicked: () -> Unit,
) {
    // Both Locked and OpenAndLocked count as locked for choosing the icon and the tap action.
    val isLocked = state == LockState.Locked || state == LockState.OpenAndLocked
    val interactionSource = remember { MutableInteractionSource() }
    val pressScale = animatePressScale(interactionSource)
    // The rotation cycles from 0 to 360 degrees every 4000 ms at a constant speed, but it is drawn
    // only while busy or disconnected.
    val transition = rememberInfiniteTransition()
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 4000, easing = LinearEasing)),
    )
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(112.dp)
                .graphicsLayer {
                    // pressScale is driven by the same interactionSource given to clickable below,
                    // so pressing resizes the circle. Passing indication = null removes the
                    // ripple, which makes the scaling the only press feedback.
                    scaleX = pressScale.value
                    scaleY = pressScale.value
                }
                .drawBehind {
                    if (isBusy || isDisconnected) {
                        // A 270-degree arc spun by rotation leaves a 90-degree gap that circles
                        // once every four seconds.
                        rotate(rotation.value) {
                            drawArc(
                                color = ContentColor,
                                startAngle = 0f,
                                sweepAngle = 270f,
                                useCenter = false,
                                style = Stroke(width = 4.dp.toPx()),
                            )
                        }
                    }
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        when {
                            // Checks run in order. A busy lock ignores taps, and Undefined wins
                            // over an error. For example, with state Locked, hasError true and not
                            // busy, a tap calls onAllowTiltFunctionClicked, not onOpenClicked.
                            isBusy -> Unit
                            state == LockState.Undefined -> onRecalibrateClicked()
                            hasError -> onAllowTiltFunctionClicked()
                            isLocked -> onOpenClicked()
                            else -> onLockClicked()
                        }
                    },
                ),
        ) {
            // While busy, the icon takes the locked branch unless the state is Undefined or an
            // error is set.
            StatusIcon(
                modifier = Modifier.requiredSize(40.dp).align(Alignment.Center),
                isLocked = isLocked || isBusy,
                hasError = hasError,
                isUndefined = state == LockState.Undefined,
            )
        }
        VerticalSpacer(22.dp)
        // showBusy starts from the first isBusy value and is updated only from the effect after
        // isBusy changes. The progress bar's enter and exit animations follow that value.
        val showBusy = remember { mutableStateOf(isBusy) }
        LaunchedEffect(isBusy) {
            showBusy.value = isBusy
        }
        // The bar fades and expands in when shown, and fades and shrinks out when hidden, so the
        // column height changes smoothly.
        AnimatedVisibility(
            visible = showBusy.value,
            modifier = Modifier,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            LinearProgressIndicator()
        }
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A centred wrapper around the shared button, with a fixed string resource as its label.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AppButton(
            text = stringResource(2131821529),
            enabled = enabled,
            onClick = onClick,
        )
    }
}

@Composable
fun TextActionButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    filled: Boolean,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // filled changes only the enabled colours; the disabled colours are the same container and
        // content colours either way.
        AppButton(
            text = stringResource(2131821752),
            enabled = enabled,
            containerColor = if (filled) MaterialTheme.colorScheme.primary else ContainerColor,
            textColor = if (filled) MaterialTheme.colorScheme.onPrimary else ContentColor,
            disabledContainerColor = ContainerColor,
            disabledContentColor = ContentColor,
            onClick = onClick,
        )
    }
}

@Composable
private fun StatusIcon(
    modifier: Modifier,
    isLocked: Boolean,
    hasError: Boolean,
    isUndefined: Boolean,
) {
    // Branch order matters: Undefined is checked first, then an error, then unlocked. Undefined
    // and locked both fall to the same resource.
    val iconRes = when {
        isUndefined -> 2131231104
        hasError -> 2131231105
        !isLocked -> 2131231106
        else -> 2131231104
    }
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        tint = ContentColor,
    )
}

@Composable
private fun ColumnScope.NavigationButton(
    onClick: () -> Unit,
) {
    // The ColumnScope receiver means this can only be called inside a Column. 24 dp spacers sit
    // above and below the list item.
    VerticalSpacer(24.dp)
    AppListItem(
        headlineContent = {
            IconButton(onClick = onClick) {
                // Only this icon button receives the click. The trailing arrow has no click
                // handler of its own.
                Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
            }
        },
        trailingContent = {
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        },
    )
    VerticalSpacer(24.dp)
}
