package app.resetlock

import app.sync2.FactoryResetUseCase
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
