package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario

/**
 * Runs the appropriate enrollment or sharing scenario based on the current [Scenario].
 *
 * Depending on the scenario type (Scanner, Bordo, ShareAccessBordo, ShareAccessScanner),
 * this method delegates to [enrollScannerFingerprint], [enrollBordoFingerprint],
 * [shareBordoFingerprint], or [shareScannerFingerprint] respectively.
 *
 * Once the operation has finished, the message state is cleared. If the operation
 * failed, an error bottom sheet with a retry option is shown.
 */
internal suspend fun AddFingerprintViewModel.scenarioCoroutine() {
    UiStateHolder.showDefaultMessage(dialogManager)

    // This when is an expression, so a new Scenario subtype needs its own branch here or the code
    // will not compile. Each branch looks up its controller by the scenario's deviceId.
    val result = when (val scenario = screen.scenario) {
        is Scenario.Scanner -> {
            val scannerController =
                accessoryControllerFactory.getFingerScannerController(scenario.deviceId)
            enrollScannerFingerprint(scannerController, scenario)
        }
        is Scenario.Bordo -> {
            val lockController = lockControllerFactory.getController(scenario.deviceId)
            enrollBordoFingerprint(lockController, scenario)
        }
        is Scenario.ShareAccessBordo -> {
            val lockController = lockControllerFactory.getController(scenario.deviceId)
            shareBordoFingerprint(lockController, scenario)
        }
        is Scenario.ShareAccessScanner -> {
            val scannerController =
                accessoryControllerFactory.getFingerScannerController(scenario.deviceId)
            shareScannerFingerprint(scannerController, scenario)
        }
    }

    // The default message is cleared on success and failure alike, before any error sheet appears.
    dialogManager.messageState.value = null

    if (result.isFailure) {
        // Retry calls waitForConnect, so a retry goes back through the connect step rather than
        // straight into this function.
        UiStateHolder.showBottomSheet(
            manager = dialogManager,
            title = Text.Resources(stringResource = R.string.fingerprint_error),
            cancelButton = Button2(labelResId = R.string.c_cancel, action = callbacks::goToPreviousScreen),
            confirmButton = Button2(labelResId = R.string.desc_retry, action = callbacks::waitForConnect)
        )
    }
}
