/*
 * Restores the lock session's user keys from the device's stored XL user, logging before and after
 * the switch.
 */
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
        // The id, AES key and secret hash are all taken from this one device record, so they
        // belong to the same user.
        val xlUser: LockUser = component.getLockController().motorState.device().xlUser
        val logger = Timber.Forest
        logger.tag("Firmware")
        logger.d("Switching back to user context")
        val session: XLockSession = component.getLockController().session()
        session.setUserKeys(xlUser.id, xlUser.aesKey, xlUser.secretHash())
        val doneLogger = Timber.Forest
        doneLogger.tag("Firmware")
        doneLogger.d("Switched to user context")
    }
}
