/*
 * Implements a bound function reference whose invoke chooses its behaviour from action. Codes 0
 * and 1 read the scenario of the FingerprintListViewModel receiver: 0 opens the add-fingerprint
 * screen, and 1 leaves the list. Code 2 and every other code call onNextClicked or onCancelClicked
 * on a SelectFingerprintFingerViewModel receiver instead. The receiver passed at construction must
 * match the type its code expects, otherwise the cast in invoke throws. FingerprintListScreen
 * builds codes 0 and 1 and remembers them per model.
 */
package app.fingerprint2

import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel
import app.share.access.ShareAccessOutlines

// Bound function reference; action selects which view model function is invoked.
class FingerprintNavigationAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val action: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        when (action) {
            // Each scenario is copied into the matching AddFingerprintViewModel scenario. For
            // example, Bordo(deviceId, access) becomes AddFingerprint(deviceName, Bordo(deviceId,
            // access)). The two ShareAccess cases take the device name and access data from
            // viewModel.shareAccess instead of the screen.
            0 -> {
                val viewModel = this.receiver as FingerprintListViewModel
                val screen = viewModel.screen
                val scenario = screen.scenario
                val deviceName = screen.deviceName
                val navigator = viewModel.navigator
                when (scenario) {
                    is FingerprintListViewModel.Scenario.Scanner -> navigator.navigate(
                        Screen.AddFingerprint(
                            deviceName,
                            AddFingerprintViewModel.Scenario.Scanner(
                                scenario.scannerId,
                                scenario.access,
                                scenario.userName,
                                scenario.userId,
                            ),
                        )
                    )
                    is FingerprintListViewModel.Scenario.Bordo -> navigator.navigate(
                        Screen.AddFingerprint(
                            deviceName,
                            AddFingerprintViewModel.Scenario.Bordo(scenario.deviceId, scenario.access),
                        )
                    )
                    is FingerprintListViewModel.Scenario.ShareAccessBordo -> {
                        // In both share-access cases the title passed to AddFingerprint comes from
                        // shareAccess.deviceName(), not from screen.deviceName.
                        val shareAccess = viewModel.shareAccess
                        navigator.navigate(
                            Screen.AddFingerprint(
                                shareAccess.deviceName(),
                                AddFingerprintViewModel.Scenario.ShareAccessBordo(shareAccess.accessData()),
                            )
                        )
                    }
                    is FingerprintListViewModel.Scenario.ShareAccessScanner -> {
                        val shareAccess = viewModel.shareAccess
                        navigator.navigate(
                            Screen.AddFingerprint(
                                shareAccess.deviceName(),
                                AddFingerprintViewModel.Scenario.ShareAccessScanner(
                                    scenario.scannerId,
                                    shareAccess.accessData(),
                                    scenario.userName,
                                    scenario.userId,
                                ),
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Leaves the list by popping back to the first screen found in a fixed order of
            // candidates. Each PopExtras is built with false as its second argument.
            1 -> {
                val viewModel = this.receiver as FingerprintListViewModel
                val scenario = viewModel.screen.scenario
                val navigator = viewModel.navigator
                when (scenario) {
                    is FingerprintListViewModel.Scenario.Scanner -> {
                        // For Scanner, ScannerUsers is checked first, then AccessoryDetails. If
                        // neither is in the back stack, only one entry is popped.
                        if (navigator.isInBackStack(Screen.ScannerUsers::class)) {
                            navigator.popBackStack(PopExtras(Screen.ScannerUsers::class, false))
                        } else if (navigator.isInBackStack(Screen.AccessoryDetails::class)) {
                            navigator.popBackStack(PopExtras(Screen.AccessoryDetails::class, false))
                        } else {
                            navigator.popBackStack(null)
                        }
                    }
                    is FingerprintListViewModel.Scenario.Bordo -> {
                        if (navigator.isInBackStack(Screen.BordoFingerprintListAdmin::class)) {
                            navigator.popBackStack(PopExtras(Screen.BordoFingerprintListAdmin::class, false))
                        } else {
                            navigator.popBackStack(null)
                        }
                    }
                    is FingerprintListViewModel.Scenario.ShareAccessBordo -> ShareAccessOutlines.openShareAccessOverview(navigator)
                    is FingerprintListViewModel.Scenario.ShareAccessScanner ->
                        navigator.popBackStack(PopExtras(Screen.ShareAccessAssignAccessoriesScreen::class, false))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Any code other than 0, 1 or 2, including negative codes, calls onCancelClicked.
            2 -> (this.receiver as SelectFingerprintFingerViewModel).onNextClicked()
            else -> (this.receiver as SelectFingerprintFingerViewModel).onCancelClicked()
        }
    }
}
