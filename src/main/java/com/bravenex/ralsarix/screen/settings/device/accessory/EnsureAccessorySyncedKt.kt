/*
 * Renders the accessory-sync screen: the outer composable pulls serial, scenario and scan state
 * from the view model and owns a cancel-confirmation dialog, while the inner one cross-fades
 * between per-state content. User actions flow back up as callbacks, with cancel only toggling
 * local dialog state.
 */
@file:JvmName("EnsureAccessorySyncedKt")

package com.bravenex.ralsarix.screen.settings.device.accessory

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import components.AlertDialogWithActions
import androidx.compose.ui.res.stringResource

import dialog.DialogAction

import accessory.ui.ScanState

import com.bravenex.xlockprotocol.dto.XLSerial

@Composable
fun EnsureAccessorySyncedScreen(model: EnsureAccessorySyncedViewModel) {
    val scenario = model.screen.scenario
    val serial = model.screen.serial
    val screenState = model.state.value
    // Local to this composition; true while the cancel confirmation dialog is shown, and reset by
    // every dialog outcome.
    var flowCancelled by remember { mutableStateOf(false) }

    // Shown after the user asks to cancel the flow
    if (flowCancelled) {
        AlertDialogWithActions(
            title = stringResource(2131821639),
            text = stringResource(2131821640),
            positiveAction = DialogAction(stringResource(2131820839)) {
                // Hides the dialog first, so it closes whatever onProceedClicked then does.
                flowCancelled = false
                model.onProceedClicked()
            },
            negativeAction = DialogAction(stringResource(2131820773)) { flowCancelled = false },
            onDismissRequest = { flowCancelled = false }
        )
    }

    EnsureAccessorySyncedContent(
        serial,
        screenState,
        scenario,
        onCancelFlowClicked = { flowCancelled = true },
        onProceedClicked = model::onProceedClicked
    )
}

@Composable
fun EnsureAccessorySyncedContent(
    serial: String,
    screenState: ScanState,
    scenario: EnsureAccessorySyncedViewModel.Scenario,
    onCancelFlowClicked: () -> Unit,
    onProceedClicked: () -> Unit
) {
    // Resolved only on first composition; remember has no key, so a later serial value does not
    // re-resolve the product.
    val product = remember { XLSerial.resolveProduct(serial) }
    AnimatedContent(
        targetState = screenState,
        modifier = Modifier.fillMaxWidth(1.0f),
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        }
    ) {
        // it is the state this content was created for, so an outgoing screen keeps its old state
        // while fading out.
        EnsureAccessoryStateContent(
            it,
            product,
            scenario,
            onCancelFlowClicked,
            onProceedClicked = onProceedClicked
        )
    }
}
