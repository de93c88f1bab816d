package app.lock.ui5

import android.content.Context
import app.ui.screens2.openLocationSettings

/**
 * Dialog button and job completion callbacks of the QR code pairing flow, selected by [kind].
 */
class ContextActionHandler(
    private val viewModel: LockWizardViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kinds 0 to 2 need a Context as `param` and throw ClassCastException otherwise. Every other
     * kind clears the job.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> viewModel.appBluetoothManager.requestEnable(param as Context)
            1 -> (param as Context).openLocationSettings()
            2 -> (param as Context).openLocationSettings()
            3 -> viewModel.appNavigator.navigateBack(null)
            else -> viewModel.job = null
        }
    }
}
