/*
 * Runs one of the search screen's actions, chosen by kind, on the CameraSearchViewModel.
 */
package app.camera3

import com.bravenex.ralsarix.navigation.Screen
import app.navigation.PopExtras

/**
 * Action lambdas of the camera search screen, chosen by [kind].
 */
class CameraWizardActionCallback(val viewModel: CameraSearchViewModel, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any?
        = when(kind) {
            0 -> {
                // Kind 0 returns the current progress value rather than Unit.
                viewModel.progress.value
            }
            1 -> {
                viewModel.startSearch()

                Unit
            }
            2 -> {
                // Kinds 2 and up first clear the progress state, then restart the search, open
                // manual entry or pop back.
                viewModel.dialogManager.setProgressState(null)
                viewModel.startSearch()

                Unit
            }
            3 -> {
                viewModel.dialogManager.setProgressState(null)
                // A null DID opens manual entry with an empty DID field.
                val manualTarget = Screen.CameraWizardManual(null)
                viewModel.appNavigator.navigateTo(manualTarget)

                Unit
            }
            else -> {
                viewModel.dialogManager.setProgressState(null)
                // Any kind above 3 pops back to AddProduct.
                viewModel.appNavigator.dispatchPop(PopExtras(Screen.AddProduct::class, false))

                Unit
            }
        }
}
