package com.bravenex.ralsarix.screen.bridge.wizard

import app.bridge.wizard.awaitScanAndConnect
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope

/** The launch block of one pairing run (BridgeWizardViewModel.startPairing): pairBridgeCoroutine. */
class PairBridgeCoroutine(
    private val viewModel: BridgeWizardViewModel,
    private val code: XLQrCode,
    private val bridge: BridgeWizardScenario.PairNewBridge,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pairBridgeCoroutine(code, bridge)
}

/** The key a new bridge is paired with: its QR code's master AES key. */
val XLQrCode.pairingKey: ByteArray get() = aesKey

/** The secret a new bridge is paired with: the hash of its QR code's master secret. */
val XLQrCode.pairingSecret: ByteArray get() = secretHash

/**
 * Finds the new bridge with [serial] by scanning, connects to it over [session] and logs in with
 * the QR code's pairing key and secret (awaitScanAndConnect).
 */
suspend fun BridgeWizardViewModel.connectToBridge(
    serial: String,
    pairingKey: ByteArray,
    pairingSecret: ByteArray,
    session: XLockSession,
) = awaitScanAndConnect(serial, pairingKey, pairingSecret, session)
