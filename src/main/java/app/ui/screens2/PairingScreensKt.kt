/*
 * Builds the Compose screens for a step-by-step pairing flow, and provides suspend helpers that
 * reconcile lock-to-bridge cross-refs. PairingScreen collects calibrationState from
 * HandsfreeCalibrationViewModel and shows a progress dialog and an error dialog from it. It passes
 * the steps and the state to ScreenFrame and registers start and stop lifecycle hooks. ScreenFrame
 * uses the state flags to pick loading, error or button/countdown content, with the title above
 * and a step progress bar below. syncBridgeLocks and refreshBridgeLocks split the incoming
 * cross-refs into add, delete and already-stored sets by (bridgeId, lockId) and pass each set to a
 * repository call.
 */
@file:JvmName("PairingScreensKt")

package app.ui.screens2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle

import app.calibration2.CalibrationState
import calibration.EnterCodeState
import app.calibration2.HandsfreeCalibrationViewModel
import calibration.ProgressState

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.manager.ToastManager

import components.Padded
import app.ui3.ThemeColors
import app.database.dao.BridgeRepository
import app.database.dao.getFlixLockIdsForAllBridges
import app.database.dao.getFlixLockIdsForBridge
import app.database.dao.removeLinksFromBridge
import app.database.dao.waitForAndRegisterLockWithBridge
import app.database.dao.waitForAndRegisterLockWithBridgeMake
import dialogs.DialogButton
import effects.LifecycleEffect
import images.JetpackIcon
import steps.CalibrationSteps
import steps.get
import steps.progressIcon
import steps.progressState
import steps.stepContent
import steps.stepNumber
import app.di.AppViewModel
import widgets.ActionButton
import widgets.ButtonConfiguration
import widgets.DropdownConfiguration
import widgets.EnterCode
import widgets.ErrorMessage
import widgets.Jetpack2aColumn
import widgets.Jetpack2aText
import widgets.LinearProgressBar
import widgets.ListItemParts1Line
import widgets.ListItemWithButton
import widgets.TitleAndSubHeading

import kotlinx.coroutines.Dispatchers

/**
 * Declared on ColumnScope so the countdown ring can centre itself with
 * align(Alignment.CenterHorizontally) inside the caller's column.
 */
@Composable
fun ColumnScope.showCountdown(
    onFinish: () -> Unit,
) {
    // Remembered so the animated value survives recomposition; it starts at 0 and counts up
    // towards 3.
    val countdown = remember { Animatable(0f) }

    // Start the animation when the component is composed
    LaunchedEffect(Unit) {
        // Suspends until the value reaches 3, moving linearly over 2000 ms (1.5 units per second).
        // If the composable leaves composition first, the effect is cancelled and onFinish below
        // is not reached.
        countdown.animateTo(
            3f, animationSpec = tween(2000, easing = LinearEasing),
        )
        // In ScreenFrame this callback is onButton, so a finished countdown triggers the same
        // action as pressing the button.
        onFinish()
    }

    // Read here because drawBehind's DrawScope is not a composable context, so MaterialTheme
    // cannot be read inside it.
    val color = MaterialTheme.colorScheme.primary
    Box(
        modifier = Modifier
            .size(112.dp)
            .aspectRatio(1f)
            .drawBehind {
                // The sweep is proportional to the progress, starting at 12 o'clock (-90°). For
                // example, a value of 1.5 gives 360 * 1.5 / 3 = 180°, a half ring. Reading
                // countdown.value inside drawBehind redraws the ring on each animation frame.
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = 360f * countdown.value / 3f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx()),
                )
            }
            .align(Alignment.CenterHorizontally),
        contentAlignment = Alignment.Center
    ) {
        // derivedStateOf only notifies readers when the whole-number result changes, so the text
        // recomposes at 0, 1, 2 and 3 rather than on every frame.
        val countdownTimer by remember {
            // Integer division truncates. For example, 1.999 gives 1999 / 1000 = 1, so the label
            // shows 3 only once the animation has finished.
            derivedStateOf { (countdown.value * 1000).toInt() / 1000 }
        }
        Jetpack2aText(
            text = countdownTimer.toString(),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * Pairing screen: progress and error dialogs, the step frame and lifecycle hooks.
 */
@Composable
fun PairingScreen(
    viewModel: HandsfreeCalibrationViewModel,
    appVm: AppViewModel,
    toastManager: ToastManager,
) {
    // Observe the CalibrationState flow and collect it as State
    val calibrationStateFlow by viewModel.calibrationState.collectAsState(Dispatchers.Main.immediate)
    // The progress dialog's visibility follows showProgress from the latest collected state.
    CalibrationAlertDialog(
        showProgress = calibrationStateFlow.showProgress,
        progressMessage = stringResource(R.string.general_message_connecting),
    )
    // Use AppDialog for showing an error dialog
    calibrationStateFlow.errorMessage?.let { error ->
        AppDialog(
            title = stringResource(R.string.general_message_connection_failed),
            confirmButton = DialogButton(
                stringResource(R.string.general_button_retry),
                viewModel::onRetryButtonClicked,
            ),
            dismissButton = DialogButton(
                stringResource(R.string.general_button_cancel),
                viewModel::onCancel,
            ),
            onDismissRequest = {},
            message = error,
        )
    }

    // Retry is wired both to the error dialog above and to the in-frame retry row, and both call
    // the same view model method.
    ScreenFrame(
        frame = viewModel.steps,
        state = calibrationStateFlow,
        onButton = viewModel::onButtonClicked,
        onRetry = viewModel::onRetryButtonClicked,
        onBack = viewModel::onBackClicked,
    )

    // Runs on each ON_START, so the refresh repeats whenever the screen returns to the foreground.
    LifecycleEffect(Lifecycle.Event.ON_START) {
        refreshBridgeLocksOnStart(appVm, toastManager)
    }

    // Alerts are turned off through appVm whenever the screen stops.
    LifecycleEffect(Lifecycle.Event.ON_STOP) {
        appVm.setAlertsEnabled(false)
    }

}

@Composable
fun ScreenFrame(
    frame: CalibrationSteps,
    state: CalibrationState,
    onButton: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // Padded supplies the padding values that the column applies to itself.
    Padded { padding: PaddingValues ->
        Jetpack2aColumn(
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(1f)
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The top quarter of the height holds the title of the current step.
            Box(
                modifier = Modifier
                    .fillMaxHeight(fraction = 0.25f)
                    .fillMaxWidth(fraction = 1f),
                contentAlignment = Alignment.Center
            ) {
                // Looks up the title content for the current step number from the steps object.
                TitleAndSubHeading(true, frame.get(frame.stepNumber))
            }

            when {
                // Branch order sets priority: loading hides any error or buttons, and an error
                // hides the buttons. If no flag is set, the middle area is left empty.
                state.isLoading -> LoadingIndicator(frame.progressIcon)

                state.error != null -> {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight(fraction = 0.5f)
                            .fillMaxWidth(fraction = 1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The non-null assertion is needed because error is a property of another
                        // class, so the null check above cannot smart-cast it.
                        ErrorMessage(state.error!!)
                    }
                    Jetpack2aColumn(
                        modifier = Modifier
                            .fillMaxHeight(0.5f)
                            .fillMaxWidth(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Offers a retry row whose button calls onRetry.
                        ListItemWithButton(
                            listItem = ListItemParts1Line(
                                title = stringResource(R.string.general_button_retry),
                            ),
                            button = ButtonConfiguration(text = stringResource(R.string.general_button_retry), action = onRetry),
                            dropdown = DropdownConfiguration(showDropdown = false)
                        )
                        // Offers a cancel row whose button calls onBack, not the view model's
                        // onCancel used by the error dialog.
                        ListItemWithButton(
                            listItem = ListItemParts1Line(
                                title = stringResource(R.string.general_message_cancel_prompt),
                                textSize = 16.sp
                            ),
                            button = ButtonConfiguration(
                                text = stringResource(R.string.general_button_cancel),
                                action = onBack,
                            ),
                            dropdown = DropdownConfiguration(showDropdown = false)
                        )
                    }
                }

                // Both flags can be true together, and then ActionButton receives both the step's
                // button text and the countdown content.
                state.showPairingButton || state.showCountdown -> {
                    val showComponent: @Composable () -> Unit = {
                        ActionButton(
                            onClick = onButton,
                            text = if (state.showPairingButton) {
                                // The button label comes from the content of the current step.
                                frame.stepContent(frame.stepNumber).buttonText
                            } else null,
                            content = if (state.showCountdown) {{ showCountdown(onButton) }} else null,
                        )
                        if (state is EnterCodeState) {
                            // Shown only when the runtime type of the state is EnterCodeState,
                            // which is checked against the declared CalibrationState.
                            EnterCode()
                        }
                    }
                    // The lower half of the height holds the action button or countdown.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight(fraction = 0.5f)
                            .fillMaxWidth(fraction = 1f),
                        contentAlignment = Alignment.Center // Align items inside the Box
                    ) {
                        showComponent()
                    }
                }
            }

            // Placed after the when block, so the progress bar shows in every branch.
            StepIndicator(frame.progressState)
        }
    }
}

/**
 * Fills all available space and centres the step's icon at a fixed height of 264 dp, scaled to
 * fit.
 */
@Composable
fun LoadingIndicator(resId: Int) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center // Align items inside the Box
    ){
        val height = 264.dp
        JetpackIcon(
            resId = resId,
            modifier = Modifier.fillMaxWidth(1f).height(height),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun StepIndicator(state: ProgressState) {
    // Progress is the step divided by 3. For example, step 2 gives 0.667, and changes between
    // steps are animated.
    val progress = animateFloatAsState(state.step.toFloat() / (3).toFloat())
    LinearProgressBar(
        progress = { progress.value },
        modifier = Modifier.fillMaxWidth(),
        foreground = MaterialTheme.colorScheme.primary,
        background = ThemeColors.GrayLight,
    )
}

// Reconciles the stored cross-refs of one bridge with the given list: inserts the new ones,
// deletes the missing ones and updates the ones present in both.
suspend fun syncBridgeLocks(bridgeRepo: BridgeRepository, bridgeId: LockId, mixedLocks: ArrayList<LockBridgeCrossRef>) {
    // Loads the stored cross-refs for this bridge to compare against the incoming list.
    val storedBridgesFlix = bridgeRepo.getFlixLockIdsForBridge(bridgeId)
    // Stored pairs with no incoming pair of the same bridgeId and lockId are marked for deletion.
    val bridgesToDelete = storedBridgesFlix.filter { i -> mixedLocks.none { m -> m.bridgeId == i.bridgeId && m.lockId == i.lockId } }
    // Incoming pairs not yet stored are marked for addition. For example, stored {(B,1),(B,2)} and
    // incoming {(B,2),(B,3)} give delete (B,1), add (B,3) and existing (B,2).
    val bridgesToAdd = mixedLocks.filter { i -> storedBridgesFlix.none { m -> i.bridgeId == m.bridgeId && i.lockId == m.lockId } }
    // Incoming pairs that are already stored form the third set. Each filter compares every
    // incoming pair with every stored pair, and duplicates in the incoming list are kept in these
    // sets.
    val bridgesToMak = mixedLocks.filter { i -> storedBridgesFlix.any { m -> i.bridgeId == m.bridgeId && i.lockId == m.lockId } }
    // Calls run in order: add new pairs, remove the missing ones, then pass the existing pairs to
    // the Make variant.
    bridgeRepo.waitForAndRegisterLockWithBridge(bridgesToAdd)
    bridgeRepo.removeLinksFromBridge(bridgesToDelete)
    bridgeRepo.waitForAndRegisterLockWithBridgeMake(bridgesToMak)
}

// Same reconciliation as syncBridgeLocks, against the stored cross-refs of all bridges.
suspend fun refreshBridgeLocks(bridgeRepo: BridgeRepository, mixedLocks: ArrayList<LockBridgeCrossRef>) {
    // Compares against the stored cross-refs of every bridge, so a stored pair of any bridge that
    // is absent from mixedLocks ends up in the delete set.
    val storedBridgesFlix = bridgeRepo.getFlixLockIdsForAllBridges()
    val bridgesToDelete = storedBridgesFlix.filter { i -> mixedLocks.none { m -> m.bridgeId == i.bridgeId && m.lockId == i.lockId } }
    val bridgesToAdd = mixedLocks.filter { i -> storedBridgesFlix.none { m -> i.bridgeId == m.bridgeId && i.lockId == m.lockId } }
    val bridgesToMak = mixedLocks.filter { i -> storedBridgesFlix.any { m -> i.bridgeId == m.bridgeId && i.lockId == m.lockId } }
    // The three calls run in the same order as in syncBridgeLocks.
    bridgeRepo.waitForAndRegisterLockWithBridge(bridgesToAdd)
    bridgeRepo.removeLinksFromBridge(bridgesToDelete)
    bridgeRepo.waitForAndRegisterLockWithBridgeMake(bridgesToMak)
}
