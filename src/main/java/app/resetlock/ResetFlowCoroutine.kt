/*
 * Runs a settings-only factory reset on the configured lock over its controller's connection,
 * using the lock user's id, AES key and secret hash. Success waits, syncs firmware when present,
 * restarts status updates and marks the step Complete. Failure shows a bottom sheet with the
 * resolved error message.
 */
package app.resetlock

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.ButtonDialogData
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import kotlinx.coroutines.delay

internal suspend fun ResetConfigViewModel.resetFlow() {

    val lockDto = resetConfiguration.lockDto

    val lockController = lockControllerFactory.getController(lockDto.id)

    val connection = lockController.connection

    resetUseCase.resetLock(
        qrCode = resetConfiguration.qrCode,
        connection = connection,
        userId = lockDto.xlUser.id,
        aesKey = lockDto.xlUser.aesKey,
        secretHash = lockDto.xlUser.secretHash(),
        factoryResetModes = listOf(XLFactoryResetMode.Settings)
    ).onSuccess {
        // Suspends for three seconds before syncing, so it is cancelled along with the calling
        // coroutine.
        delay(3000L)
        lockController.firmware?.syncToBackend()
        lockController.deviceInfo.startLockStatusUpdates()
        targetScreenState.value = ScreenState2.Complete
    }.onFailure { error ->
        dialogManager.showBottomSheet(
            message = Text.String(errorMapper.resolveErrorMessage(error).message),

            positiveClick = ButtonDialogData(R.string.reset) {
                // Both buttons only return to the configuration step; neither one starts the reset
                // again from here.
                targetScreenState.value = ScreenState2.ResetConfiguration
            },

            negativeClick = ButtonDialogData(R.string.RETURN) {
                targetScreenState.value = ScreenState2.ResetConfiguration
            }
        )
    }
}
