/*
 * Ends scanner enrollment. It saves the fingerprint, rearranges the back stack so a fingerprint
 * list lies under the tutorial, and offers a retry on failure. The retry reruns the whole function
 * with the same finger name.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.navigation.PopExtras

/**
 * Saves the newly enrolled scanner fingerprint under the scenario's name,
 * then returns to the fingerprint list and opens the tutorial.
 * Shows an error dialog when saving fails.
 */
suspend fun SelectFingerprintFingerViewModel.scannerEnrollCoroutine(
    finger: String,
): Unit = supervisorScope {
    // This is an unchecked cast, so calling the function under any other scenario throws
    // ClassCastException.
    val scenario = screen.scenario as SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew

    // saveFingerprint returns a Result, and its outcome selects either the navigation branch or
    // the error dialog.
    saveFingerprint(scenario.fingerprintId, finger).onSuccess {
        // close the select finger list
        val fingerprintListScenario = FingerprintListViewModel.Scenario.Scanner(
            lockId = scenario.lockId,
            deviceId = scenario.deviceId,
            slot = scenario.fingerIndex,
            index = scenario.scanCount,
        )
        // An existing list is popped back to and kept, because inclusive is false.
        if (appNavigator.isInBackStack(Screen.FingerprintList::class)) {
            appNavigator.popBackStack(PopExtras(Screen.FingerprintList::class, false))
        } else if (appNavigator.isInBackStack(Screen.AddAccessory::class)) {
            // Inside the add-accessory flow, that whole flow is popped including its first screen,
            // and then a new list is pushed.
            appNavigator.popBackStack(PopExtras(Screen.AddAccessory::class, true))
            appNavigator.navigate(Screen.FingerprintList(screen.deviceName, fingerprintListScenario))
        } else {
            // With neither screen in the back stack, the current screen is swapped for the list.
            appNavigator.replace(Screen.FingerprintList(screen.deviceName, fingerprintListScenario))
        }
        // The tutorial goes on top of whichever list screen ended up current.
        appNavigator.navigate(TutorialPageSets.quickStartFragment())
    }.onFailure { _ ->
        dialogManager.showBottomSheet(
            text = Text.Resources(R.string.an_error_occurred),
            button1 = Button(2131820863) { dialogManager.dismiss(); viewModelScope.launch { scannerEnrollCoroutine(finger) } },
            button2 = Button(2131820773) { dialogManager.dismiss() },
        )
    }
}
