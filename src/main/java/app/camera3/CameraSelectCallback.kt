package app.camera3

import app.camera.ui.ActionRunnable
import androidx.lifecycle.LifecycleOwner
import com.bravenex.ralsarix.navigation.Screen

/**
 * Lambdas of the camera search screen, chosen by [kind]: 0 restarts the
 * search on lifecycle start while it is searching, any other kind opens
 * manual entry for the chosen camera.
 */
class CameraSelectCallback(val viewModel: CameraSearchViewModel, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any?
        = when(kind) {
            0 -> {
                val owner = p1 as LifecycleOwner

                // Search restarts on lifecycle start only while the screen is in Searching; other
                // states are left as they are.
                if(viewModel.screenState.value == AccessoryUiState.Searching) {
                        viewModel.startSearch()
                }

                ActionRunnable(owner, viewModel, 2)
            }
            else -> {
                val camera = p1 as DiscoveredCamera

                // The camera's DID prefills manual entry, where setDid strips anything but letters
                // and digits.
                val navigationTarget = Screen.CameraWizardManual(camera.did)
                viewModel.appNavigator.navigateTo(navigationTarget)

                Unit
            }
        }
}
