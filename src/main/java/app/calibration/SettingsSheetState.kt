package app.calibration

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope

/** The lock settings' open sheet (shown through [dialogManager]): update(null) closes it. */
class SettingsSheetState(private val dialogManager: UiStateHolder) {
    fun update(content: Any?) {
        if (content == null) dialogManager.setBusy(false, null)
    }
}

/**
 * The QR code the scan screen left for the door lock settings (CalibrationAction 0), as its launch
 * block: the lock's reset configuration opens with it and the account's first name.
 */
class QrCodeCoroutine(
    private val viewModel: LockSettingsViewModel,
    private val qrCode: XLQrCode,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstName = viewModel.appSettingsStore.fetchSettings().onlineAccount?.firstName.orEmpty()
        viewModel.appNavigator.navigateTo(Screen.ResetConfiguration(viewModel.liveState.value.lockDto, qrCode, firstName))
    }
}
