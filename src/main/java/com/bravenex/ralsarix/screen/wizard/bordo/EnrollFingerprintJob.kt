/*
 * Saves a newly enrolled fingerprint under the given name, then leaves the finger-selection flow
 * or reports the failure. The screen's scenario must be BordoEnrollNew; any other scenario makes
 * the cast throw before anything is saved. On success the app returns to a fingerprint list
 * already on the back stack, or opens a new one for the same device. On failure an error sheet
 * offers to try again or abort.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.PopExtras
import app.fingerprint2.SelectFingerprintFingerCallback

internal suspend fun SelectFingerprintFingerViewModel.enrollFingerprint(fingerprintName: String) {
    val scenario = screen.scenario
    val fingerprintId = (scenario as SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew).fingerprintId
    val result = saveFingerprint(fingerprintId, fingerprintName)
    if (result.isSuccess) {
        with(this) {
            with(screen.scenario as SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew) {
                // This list scenario is used only when no fingerprint list is on the back stack;
                // fingerIndex becomes its slot.
                val scenario = FingerprintListViewModel.Scenario.Bordo(
                    deviceId = deviceId,
                    slot = fingerIndex,
                )
                if (appNavigator.hasRoute(Screen.FingerprintList::class)) {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                } else {
                    appNavigator.navigateWithPopUp(Screen.FingerprintList(screen.deviceName, scenario))
                }
            }
        }
    }
    if (result.isFailure) {
        // Both buttons share one callback type; the second argument, 0 or 1, tells which button
        // was pressed.
        dialogManager.showErrorBottomSheet(
            message = Text.Resources(R.string.dialog_body_fingerprint_enroll_failed),
            positiveButton = Button2(
                labelResId = R.string.common_tryAgain,
                action = SelectFingerprintFingerCallback(this, 0),
            ),
            negativeButton = Button2(
                labelResId = R.string.dialog_abortFingerprintAdding,
                action = SelectFingerprintFingerCallback(this, 1),
            ),
        )
    }
}
