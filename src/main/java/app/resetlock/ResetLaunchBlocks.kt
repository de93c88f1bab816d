package app.resetlock

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [resetLock] as the launch block that ResetLockAction starts in the view model's scope (the view
 * model, the lock and the decompiled completion, always null and unused).
 */
class ResetLockCoroutine(
    private val viewModel: ResetProductViewModel,
    private val lockId: LockId,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetLock(lockId)
}

/**
 * [resetFlow] (the Settings-mode reset) as the launch block that ResetStateLoader starts in the
 * view model's scope, with the decompiled completion (always null, unused).
 */
internal class ResetFlowCoroutine(
    private val viewModel: ResetConfigViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetFlow()
}

/**
 * [ResetBridgeAction] as the launch block that ResetProductAction2 starts for a bridge scenario:
 * the view model, the bridge, the scanned QR code and the decompiled completion (always null, unused).
 */
class ResetBridgeCoroutine(
    private val viewModel: ResetProductViewModel,
    private val bridgeId: com.bravenex.ralsarix.core.database.BridgeId,
    private val qrCode: com.bravenex.xlockprotocol.dto.XLQrCode,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResetBridgeAction(viewModel, bridgeId, qrCode)
    }
}

/**
 * [ResetProductAction] as the launch block that ResetProductAction2 starts for an accessory scenario
 * (arguments in the order ResetProductAction takes them: the accessory, its slot, its name, the lock,
 * the master AES key and the owner secret hash), with the decompiled completion (always null, unused).
 */
class ResetWithProductCoroutine(
    private val viewModel: ResetProductViewModel,
    private val accessoryId: com.bravenex.ralsarix.core.database.AccessoryId,
    private val slot: Byte,
    private val name: String,
    private val lockId: LockId,
    private val masterAES: ByteArray,
    private val ownerSecretHash: ByteArray,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResetProductAction(viewModel, accessoryId, slot, name, lockId, masterAES, ownerSecretHash)
    }
}
