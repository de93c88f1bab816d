/*
 * Applies a name the user picked for a fingerprint, choosing the action from the type of
 * screen.scenario. The two enroll scenarios only launch a coroutine in viewModelScope and return
 * at once. The rename and share scenarios each suspend while a rename call runs, and most of them
 * then fetch the fingerprint component and send the name to its session with sendStringCommand. On
 * success the code pops back to, or navigates to, the FingerprintList screen. On failure it shows
 * a bottom sheet whose primary button calls submitName() again and whose secondary button
 * dismisses the sheet.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch
import app.navigation.PopExtras
import app.continuation.getSession
import app.continuation.sendStringCommand
import app.ui3.runSuspendCatching

/**
 * Callers of this suspend function wait until the rename and command steps finish in the rename
 * and share branches, but not for enrollment, which runs in a separately launched coroutine.
 */
internal suspend fun SelectFingerprintFingerViewModel.runFingerprintShare(name: String) {
    when (val scenario = screen.scenario) {
        is SelectFingerprintFingerViewModel.Scenario.RenameExisting -> {
            // This branch takes the result of saveFingerprint and sends no command to the
            // component session.
            saveFingerprint(scenario.fingerprintId, name)
                .onSuccess {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                }.onFailure {
                    dialogManager.showBottomSheet(
                        description = Text.Resources(2131823860),
                        primaryButton = Button(resId = 2131820863, callback = { submitName() }),
                        secondaryButton = Button(resId = 2131820773, callback = { dialogManager.dismiss() })
                    )
                }
        }

                        is SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew -> {
            // Launching instead of awaiting means this branch returns before enrollment is done.
            viewModelScope.launch { enrollFingerprint(name) }
        }
        is SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew -> {
            viewModelScope.launch { scannerEnrollCoroutine(name) }
        }

                        is SelectFingerprintFingerViewModel.Scenario.BordoShareAccess -> {
            // The session is read into a local once, so the rename and the navigation values in
            // onSuccess use the same reference.
            val store = shareAccessSession
            runSuspendCatching {
                // The rename runs first. If it throws, the component is never fetched and no
                // command is sent.
                store.renameFingerprint(scenario.fingerprintId, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.BordoShareAccess).fingerIndex
                // If the scenario has changed type by this point, the cast above throws inside the
                // runSuspendCatching block.
                component.getSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                // If FingerprintList is already a route, the code pops back to it. Otherwise it
                // opens a new FingerprintList built from the session's lockSerial and lockId.
                if (appNavigator.hasRoute(Screen.FingerprintList::class)) {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                } else {
                    appNavigator.navigateWithPopUp(
                        screen = Screen.FingerprintList(
                            deviceName = store.lockSerial,
                            scenario = FingerprintListViewModel.Scenario.ShareAccessBordo(
                                deviceId = store.lockId
                            )
                        )
                    )
                }
            }.onFailure {
                // The share branches show description 2131823859, while both rename branches show
                // 2131823860.
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823859),
                    primaryButton = Button(
                        resId = 2131820863,
                        callback = { submitName() }
                    ),
                    secondaryButton = Button(
                        resId = 2131820773,
                        callback = { dialogManager.dismiss() }
                    )
                )
            }
        }

        is SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess -> {
            val store = shareAccessSession
            runSuspendCatching {
                // Same flow as the share branch above, except that the rename goes through
                // renameFingerprintOnScanner.
                store.renameFingerprintOnScanner(scenario.fingerprintId, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess).fingerIndex
                component.getSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                if (appNavigator.hasRoute(Screen.FingerprintList::class)) {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                } else {
                    // The scenario is cast again here to build the list screen, with scanCount
                    // passed as slot and scanTotal passed as index.
                    val access = screen.scenario as SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess
                    appNavigator.navigateWithPopUp(
                        screen = Screen.FingerprintList(
                            deviceName = store.lockSerial,
                            scenario = FingerprintListViewModel.Scenario.ShareAccessScanner(
                                deviceId = access.deviceId,
                                slot = access.scanCount,
                                index = access.scanTotal
                            )
                        )
                    )
                }
            }.onFailure {
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823859),
                    primaryButton = Button(
                        resId = 2131820863,
                        callback = { submitName() }
                    ),
                    secondaryButton = Button(
                        resId = 2131820773,
                        callback = { dialogManager.dismiss() }
                    )
                )
            }
        }

        is SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting -> {
            runSuspendCatching {
                // No local copy of the session is kept here, because the success path only pops
                // and reads nothing from it.
                shareAccessSession.renameFingerprintOnScanner(scenario.fingerprintId, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting).fingerIndex
                component.getSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                // Unlike the share branches, this branch always pops and does not check hasRoute
                // first.
                appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
            }.onFailure {
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823860),
                    primaryButton = Button(
                        resId = 2131820863,
                        callback = { submitName() }
                    ),
                    secondaryButton = Button(
                        resId = 2131820773,
                        callback = { dialogManager.dismiss() }
                    )
                )
            }
        }
    }
}
