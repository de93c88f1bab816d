/*
 * Pairs a new bridge from a scanned QR code. It shows Joining, connects over BLE with the code's
 * pairing key and secret, and resets users and schedules when the bridge is added as owner. It
 * then registers the settings' first name as an Admin user on the lock and saves that user with
 * the bridge. The BLE controller is cached, and the Wi-Fi mode reported by the lock picks the
 * final screen. Any failure except plain cancellation opens a retry dialog.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.dialog.util.DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlock.factoryReset
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import text.toLockUserName
import app.bridge.wizard.BridgeConnected
import app.bridge.wizard.Joining
import app.bridge.wizard.WifiJoined
import app.bridge.wizard.updateBridgeWifi
import java.security.MessageDigest
import java.security.SecureRandom

suspend fun BridgeWizardViewModel.pairBridgeCoroutine(
    code: XLQrCode, bridge: BridgeWizardScenario.PairNewBridge
) {
    updateState { copy(screenState = Joining) }

    try {
        val lockController = bridgeControllerFactory.getBleController(code.serial)
        connectToBridge(code.serial, code.pairingKey, code.pairingSecret, lockController)
        if (bridge.addAsOwner) {
            // Runs only after connectToBridge, so the reset goes over the paired connection.
            lockController.factoryReset(XLFactoryResetMode.UserAndSchedules)
        }

        val ownUserName = appSettingsStore.fetchSettings().firstName
        val randomSessionId: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val randomPin: ByteArray = ByteArray(10).also { SecureRandom().nextBytes(it) }
        // Only the SHA-256 hash of the 10 random bytes reaches the lock and the store; randomPin
        // is not used again.
        val pinDelta: ByteArray = MessageDigest.getInstance("SHA-256").digest(randomPin)
        // The same flags value goes to both the lock and the stored LockUser, so the two records
        // match.
        val userFlags = XLUserFlags(0)

        // The lock gets the converted name, the stored user keeps the original one
        val addedUser = LockUser(
            index = lockController.addUser(
                userFlags = userFlags, level = XLUserLevel.Admin, name = toLockUserName(ownUserName),
                sessionId = randomSessionId, pinDelta = pinDelta
            ),
            name = ownUserName, sessionId = randomSessionId, pinDelta = pinDelta,
            level = XLUserLevel.Admin, flags = userFlags,
            expiration = 0, bridgeSerial = code.serial
        )

        // The screen shows the name returned here, not the entered uiState bridgeName.
        val (bridgeId, assignedName) = bridgeStore.addObteLio(
            uiState.value.bridgeName, addedUser, code.version, bridge.addAsOwner
        )

        // The bridge's controller takes this connection over (BridgeControllerProvider.getBridgeController).
        deviceControllerCache.scanners[code.serial] = lockController
        val wlanConfig = lockController.awaitRssi()
        Timber.d("initial wlanConfig: $wlanConfig")
        // Only mode "full" leads to the Wi-Fi update; any other mode ends at BridgeConnected.
        if (wlanConfig.mode != "full") {
            updateState { copy(screenState = BridgeConnected(bridgeId), bridgeName = assignedName) }
        } else {
            // The Wi-Fi update runs on the IO dispatcher, and WifiJoined is set only after it
            // returns.
            withContext(Dispatchers.IO) {
                updateBridgeWifi(bridgeId, wlanConfig)
            }
            updateState { copy(screenState = WifiJoined(bridgeId), bridgeName = assignedName) }
        }
    } catch (e: Exception) {
        // Ordinary cancellation is rethrown so the coroutine stops without a dialog; a timeout is
        // handled as a pairing failure.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to pair bridge")
        val config = DialogConfig(
            title = Text.Resources(R.string.failed_to_pair_lock),
            text = Text.Resources(R.string.tap_retry_advice),
            buttonPrimary = DialogButton(R.string.retry) { pairBridge() },
            buttonSecondary = DialogButton(R.string.menu_wifi) { openWifiSettings() },
            buttonTertiary = DialogButton(R.string.cancel) { abortPairing() },
        )
        dialogManager.show(config)
    }
}
