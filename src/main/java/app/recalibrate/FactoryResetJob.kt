/*
 * Resets the lock's sensor data and then starts calibration. run takes a connection from a new
 * controller, shows loading, and calls the navigation host's factory reset with the QR code and
 * the current user's credentials. On success it launches StartCalibrationJob, and on failure it
 * clears loading and shows a bottom sheet with two actions.
 */
package app.recalibrate

import accessory.ui2.AccessoryActionLambda
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.launch

class FactoryResetJob(
    private val host: DeviceRepository,
    private val qrCode: XLQrCode,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The job as a launch block (ScreenActions kind 4 launches it in the view model scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Performs lock factory reset and starts calibration.
     */
    suspend fun run() {
        val reference = host.createController()
        // Update UI to show loading
        host.setState(host.state.value.copy(loading = true))

        val connection = reference.connection

        // Only the SensorData reset mode is requested, and each credential is read again from the
        // current state value.
        val result = host.navigationHost.factoryReset(
            lockQrCode = qrCode,
            connection = connection,
            resetModes = listOf(XLFactoryResetMode.SensorData),
            userId = host.state.value.abusDevice.xlUser.id,
            aesKey = host.state.value.abusDevice.xlUser.aesKey,
            secretHash = host.state.value.abusDevice.xlUser.secretHash(),
        )

        // Handle result
        result
            .onSuccess {
                // Calibration is launched as a separate coroutine, so run returns without waiting
                // for it; loading stays true until StartCalibrationJob sets it to false on
                // success.
                host.viewModelScope.launch {
                    StartCalibrationJob(host).run()
                }
            }
            .onFailure {
                // Loading is cleared first, so the sheet does not appear over a spinner.
                host.setState(host.state.value.copy(loading = false))

                // The primary action is given the host and the same qrCode, and the secondary
                // action is given only the host.
                host.dialogManager.showBottomSheet(
                    title = Text.Resources(2131822926),
                    primaryButton = DialogButton(
                        text = 2131820863,
                        action = AccessoryActionLambda(4, host, qrCode),
                    ),
                    secondaryButton = DialogButton(
                        text = 2131820773,
                        action = ContextClickHandler(host, 4),
                    ),
                )
            }
    }
}
