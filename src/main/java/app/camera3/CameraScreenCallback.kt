package app.camera3

import com.bravenex.ralsarix.navigation.Screen
import app.navigation.PopExtras

/**
 * Lambdas of the manual camera wizard screen, chosen by [kind]: 0 applies a
 * pending QR result when the lifecycle starts, any other kind navigates
 * back to Home.
 */
class CameraScreenCallback(val viewModel: CameraWizardManualViewModel, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any?
        = when(kind) {
            0 -> {
                val holder = viewModel.appResultHolder
                val result = holder.cameraResult
                // Cleared before use so a result is applied only once, even if the lifecycle
                // starts again.
                holder.cameraResult = null
                if (result != null) {
                    viewModel.setDid(result.did)
                }

                // Kind 0 applies the result and returns a NoOpCallback.
                NoOpCallback()
            }
            else -> {
                viewModel.appNavigator.dispatchPop(PopExtras(Screen.Home::class, false))

                Unit
            }
        }
}
