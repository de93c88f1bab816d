package app.firmware2

import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.xlock.XLockSession
import timber.log.Timber

/**
 * Switches the lock session back to the context of the stored XL user.
 */
class ConfigureLockBlock(
    val component: FirmwareUpdateViewModel,
) {
    suspend operator fun invoke() {
        val xlUser: LockUser = component.getLockController().getDeviceRepository().getCurrentDevice().xlUser
        val logger = Timber.instance
        logger.tag("Firmware")
        logger.log("Switching back to user context")
        val session: XLockSession = component.getLockController().getSession()
        // Sends the stored user's id, AES key and secret hash; the completion log below is written
        // only if this call returns normally.
        session.sendBytes(xlUser.id, xlUser.aesKey, xlUser.secretHash())
        val doneLogger = Timber.instance
        doneLogger.tag("Firmware")
        doneLogger.log("Switched to user context")
    }
}
