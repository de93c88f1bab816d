package app.resetlock

import androidx.lifecycle.viewModelScope
import app.sync2.FactoryResetUseCase
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLQrCode

/** The lock's QR code in the reset configuration screen's arguments, as the reset flow reads it. */
internal val Screen.ResetConfiguration.qrCode: XLQrCode get() = xlQrCode

/**
 * The settings reset (ResetFlowCoroutine) under the argument names it passes:
 * [FactoryResetUseCase.factoryReset], whose user id is the zone the lock is logged into again
 * with the user's key and secret hash after the reset.
 */
internal suspend fun FactoryResetUseCase.resetLock(
    qrCode: XLQrCode,
    connection: LockConnection,
    userId: Byte,
    aesKey: ByteArray?,
    secretHash: ByteArray?,
    factoryResetModes: List<XLFactoryResetMode>,
): Result<Unit> = factoryReset(qrCode, connection, factoryResetModes, userId, aesKey, secretHash)

/**
 * The lock's state component and the stored lock it holds, in the Java getter form that the reset
 * action calls them by (ResetLockAction2 reads the user's level on the lock from it).
 */
internal fun app.accessory.sync2.LockSession.getMotorState(): app.event.DeviceLockViewModel = motorState
internal fun app.event.DeviceLockViewModel.getUserInfo(): com.bravenex.ralsarix.core.database.entity.DeviceEntity = device()

/**
 * The accessory reset that the reset screen runs with the accessory's id alone (ResetAccessoryAction):
 * the use case's id-only accessory reset, [FactoryResetUseCase.unpairAccessory] (reset in the
 * backend, cached controller dropped).
 */
internal suspend fun FactoryResetUseCase.resetAccessory(accessoryId: com.bravenex.ralsarix.core.database.AccessoryId): Result<Unit> =
    unpairAccessory(accessoryId)

/** The reset screen's view model's reset use case, as the lock's reset retry (resetLock) names it. */
internal val com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel.repository: FactoryResetUseCase
    get() = factoryResetUseCase

/** The lock's reset after its factory reset: unpaired in the backend, its cached controllers dropped. */
internal suspend fun FactoryResetUseCase.resetLock(lockId: com.bravenex.ralsarix.core.database.LockId): Result<Unit> =
    unpairLock(lockId)

/** The lock is reset: the follow-up after the reset (navigateAfterReset) is done. */
internal var com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel.isSuccessful: Boolean
    get() = completed
    set(value) {
        completed = value
    }

/** The retry of the lock's reset (resetLock's failure sheet), in the view model's scope. */
internal fun com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel.resetProduct(lockId: com.bravenex.ralsarix.core.database.LockId) {
    viewModelScope.launch { resetLock(lockId) }
}
