/*
 * Runs a sensor-data factory reset on the lock controller's connection using the lock user's id,
 * AES key and secret hash, with loading shown meanwhile. On failure it shows a bottom sheet whose
 * retry reruns the routine with the same code and whose cancel navigates via ContextCallback kind
 * 2; on success the step becomes CfaStatusKindError.
 */
package app.calibration

import com.bravenex.ralsarix.R
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.manager.showBottomSheet
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.launch

suspend fun RecalibrateViewModel.factoryResetRoutine(code: XLQrCode) {
    setState(stateHolder.value.copy(loading = true))
    val controller = getLockController()
    val result = factoryResetUseCase.factoryReset(
        lockQrCode = code,
        connection = controller.connection,
        resetModes = listOf(XLFactoryResetMode.SensorData),
        userId = stateHolder.value.lockDto.xlUser.id,
        aesKey = stateHolder.value.lockDto.xlUser.aesKey,
        secretHash = stateHolder.value.lockDto.xlUser.secretHash(),
    )
    if (result.isFailure) {
        // Loading is cleared before the sheet appears, so the screen is usable while the choice is
        // pending.
        setState(stateHolder.value.copy(loading = false))
        dialogManager.showBottomSheet(
            message = Text.Resources(R.string.something_went_wrong),
            positive = Button2(R.string.retry) { viewModelScope.launch { factoryResetRoutine(code) } },
            negative = Button2(R.string.cancel, ContextCallback(this, 2)),
        )
    } else {
        setState(stateHolder.value.copy(uiState = CalibrationStep.CfaStatusKindError, loading = false))
    }
}
