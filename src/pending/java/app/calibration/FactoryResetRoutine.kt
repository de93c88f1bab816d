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
    // Loading turns on before the controller is fetched and stays on until the reset result
    // arrives.
    setState(stateHolder.value.copy(loading = true))
    val controller = getLockController()
    // Only sensor data is reset, using the credentials of the current lockDto user.
    val result = factoryResetUseCase.resetLock(
        code = code,
        connection = controller.connection,
        resetTypes = listOf(XLFactoryResetMode.SensorData),
        userId = stateHolder.value.lockDto.xlUser.id,
        userAesKey = stateHolder.value.lockDto.xlUser.aesKey,
        secretKey = stateHolder.value.lockDto.xlUser.secretHash(),
    )
    if (result.isFailure) {
        setState(stateHolder.value.copy(loading = false))
        dialogManager.showBottomSheet(
            message = Text.Resources(R.string.something_went_wrong),
            title = Button2(R.string.retry) { viewModelScope.launch { factoryResetRoutine(code) } },
            trailingIcon = Button2(R.string.cancel, ContextCallback(this, 2)),
        )
    } else {
        // A successful reset clears loading and moves to the CfaStatusKindError step.
        setState(stateHolder.value.copy(uiState = CalibrationStep.CfaStatusKindError, loading = false))
    }
}
