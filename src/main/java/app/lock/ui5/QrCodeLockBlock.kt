package app.lock.ui5

import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope

/**
 * Pairing from a scanned QR code as a block to launch in the wizard's scope (once the permissions
 * are granted): runs [lockWithQrCode] with [xlQrCode] and [addAsOwner]. [completion] is the unused
 * continuation slot of the launch call form, always null.
 */
class QrCodeLockContinuation(
    private val viewModel: LockWizardViewModel,
    private val xlQrCode: XLQrCode,
    private val addAsOwner: Boolean,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lockWithQrCode(xlQrCode, addAsOwner)
    }
}
