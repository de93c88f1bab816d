package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch
import app.navigation.PopExtras

/**
 * Dispatches on the screen's scenario. Both rename scenarios pop back to the fingerprint list on
 * success, while both share-access scenarios may instead open the list fresh.
 */
internal suspend fun SelectFingerprintFingerViewModel.runFingerprintShare(name: String) {
    when (val scenario = screen.scenario) {
        is SelectFingerprintFingerViewModel.Scenario.RenameExisting -> {
            // Unlike the enroll branches, this suspends the caller until saving finishes.
            saveFingerprint(scenario.oldName, name)
                .onSuccess {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                }.onFailure {
                    dialogManager.showBottomSheet(
                        description = Text.Resources(2131823860),
                        primary = Button(resId = 2131820863, callback = { onRetry() }),
                        secondary = Button(resId = 2131820773, callback = { onCancel() })
                    )
                }
        }

                        is SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew -> {
            // Launched in viewModelScope, so this function returns before enrollment ends and
            // shows no failure sheet of its own.
            viewModelScope.launch { enrollFingerprint(name) }
        }
        is SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew -> {
            viewModelScope.launch { scannerEnroll(name) }
        }

                        is SelectFingerprintFingerViewModel.Scenario.BordoShareAccess -> {
            // The session is read once, so the navigation on success uses the lockId of the same
            // session that was renamed.
            val store = localShareAccessSession
            suspendRunCatching {
                // The local store is renamed before the lock command is sent, so the lock only
                // gets the name once the store holds it.
                store.renameFingerprint(scenario.oldName, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.BordoShareAccess).fingerIndex
                component.lockSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                // Pops back when a fingerprint list is already on the stack. Otherwise it opens a
                // new list, which avoids stacking a second copy.
                if (appNavigator.hasRoute(Screen.FingerprintList::class)) {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                } else {
                    appNavigator.navigateWithPopUp(
                        screen = Screen.FingerprintList(
                            lockId = store.lockId,
                            scenario = FingerprintListViewModel.Scenario.ShareAccessBordo(
                                guestLockId = store.guestLockId
                            )
                        )
                    )
                }
            }.onFailure {
                // Share-access failures use a different description resource than the rename
                // flows. Retry and cancel are the same.
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823859),
                    primary = Button(
                        resId = 2131820863,
                        callback = { onRetry() }
                    ),
                    secondary = Button(
                        resId = 2131820773,
                        callback = { onCancel() }
                    )
                )
            }
        }

        is SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess -> {
            val store = localShareAccessSession
            suspendRunCatching {
                store.renameFingerprintOnScanner(scenario.oldName, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess).fingerIndex
                component.lockSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                if (appNavigator.hasRoute(Screen.FingerprintList::class)) {
                    appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
                } else {
                    // The scanner id and counts are carried into the list so it can show scan
                    // progress.
                    val access = screen.scenario as SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess
                    appNavigator.navigateWithPopUp(
                        screen = Screen.FingerprintList(
                            lockId = store.lockId,
                            scenario = FingerprintListViewModel.Scenario.ShareAccessScanner(
                                scannerSn = access.accessoryId,
                                currentCount = access.scanCount,
                                totalCount = access.scanTotal
                            )
                        )
                    )
                }
            }.onFailure {
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823859),
                    primary = Button(
                        resId = 2131820863,
                        callback = { onRetry() }
                    ),
                    secondary = Button(
                        resId = 2131820773,
                        callback = { onCancel() }
                    )
                )
            }
        }

        is SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting -> {
            suspendRunCatching {
                localShareAccessSession.renameFingerprintOnScanner(scenario.oldName, name)
                val component = fetchFingerprintComponent()
                // The scenario is read again after the component has been fetched.
                val fingerIndex = (screen.scenario as SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting).fingerIndex
                component.lockSession().sendStringCommand(fingerIndex, name)
            }.onSuccess {
                appNavigator.dispatchPop(PopExtras(Screen.FingerprintList::class, false))
            }.onFailure {
                dialogManager.showBottomSheet(
                    description = Text.Resources(2131823860),
                    primary = Button(
                        resId = 2131820863,
                        callback = { onRetry() }
                    ),
                    secondary = Button(
                        resId = 2131820773,
                        callback = { onCancel() }
                    )
                )
            }
        }
    }
}
