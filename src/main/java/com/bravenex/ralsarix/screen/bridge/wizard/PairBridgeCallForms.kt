package com.bravenex.ralsarix.screen.bridge.wizard

import android.content.Intent
import android.provider.Settings
import app.bridge.wizard.WizardStep
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel

// The pairing run's calls (pairBridgeCoroutine) and the wizard's first state in the forms
// BridgeWizardViewModel writes them.

/** The QR code's text, as the keycard backup keeps it for the bridge. */
val XLQrCode.value: String get() = qr

/** The lock-selection screen of a bridge, in the wizard's step [wizardType]. */
fun Screen.Companion.BridgeSelectLock(bridgeId: BridgeId, wizardType: WizardStep) = Screen.BridgeSelectLock(bridgeId, wizardType)

/**
 * Adds the app's user to the bridge: [sessionId] is the user's AES key, [pinDelta] its secret hash.
 * Returns the user's index on the bridge.
 */
suspend fun LockConnection.addUser(
    userFlags: XLUserFlags, level: XLUserLevel, name: String, sessionId: ByteArray, pinDelta: ByteArray,
): Byte = addUser(userFlags, level, name, sessionId, pinDelta)

/**
 * The user added to the bridge as it is stored: [index] is its id on the bridge, [sessionId] its AES
 * key, [pinDelta] its secret, [expiration] its counter and [bridgeSerial] the bridge's serial.
 */
fun LockUser(
    index: Byte, name: String, sessionId: ByteArray, pinDelta: ByteArray, level: XLUserLevel,
    flags: XLUserFlags, expiration: Int, bridgeSerial: String,
) = LockUser(index, name, sessionId, pinDelta, level, flags, expiration, bridgeSerial)

/** The sheet with a title, its text and up to three buttons (positive, negative, neutral). */
fun DialogConfig(title: Text?, text: Text?, buttonPrimary: Button2?, buttonSecondary: Button2?, buttonTertiary: Button2?) =
    DialogConfig(title, text, buttonPrimary, buttonSecondary, buttonTertiary)

/** Retries a failed pairing run. */
fun BridgeWizardViewModel.pairBridge() = startPairing()

/** Gives up pairing and leaves the wizard. */
fun BridgeWizardViewModel.abortPairing() = navigateBack()

/** Opens the system's Wi-Fi settings, where the phone can be put on the bridge's network. */
fun BridgeWizardViewModel.openWifiSettings() =
    appWifiManager.getContext().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/**
 * The wizard's closing step once the new lock is linked (app.bridge.wizard.WizardCloseCoroutine, a
 * compiled coroutine body that only navigates back), as a launch block.
 */
fun WizardCloseCoroutine(viewModel: BridgeWizardViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.navigateBack() }

/**
 * The wizard's onEnter effect (the compiled coroutine body BridgeWizardEffect.java), as a launch
 * block: drops the cached controller of the bridge being set up — by the QR code's serial when a
 * new bridge is paired, by the bridge id when a lock is linked to a known bridge.
 */
fun BridgeWizardEffect(viewModel: BridgeWizardViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    when (val scenario = viewModel.stateFlow.value.scenario) {
        is BridgeWizardScenario.PairNewBridge -> viewModel.deviceControllerCache.removeBySerial(scenario.xlQrCode.serial)
        is BridgeWizardScenario.LinkNewLock -> viewModel.deviceControllerCache.removeBridge(scenario.bridgeId)
    }
}

/**
 * The application-wide scope (app.di.AppCoroutineScope.INSTANCE) under the class's name, so
 * `AppCoroutineScope.launch(...)` reads it as the scope value.
 */
internal val AppCoroutineScope: kotlinx.coroutines.CoroutineScope
    get() = app.di.AppCoroutineScope.INSTANCE

/** Whether a link to the lock is attached (its connection state is Connected). */
internal val LockConnection.isConnected: Boolean
    get() = connectionState.value is com.bravenex.xlock.dto.ConnectedState
