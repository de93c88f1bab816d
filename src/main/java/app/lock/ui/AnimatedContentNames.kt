@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui

import accessory.ui.Connected
import app.accessory.sync2.LockSession
import app.bridge.reset.ResetState
import app.lock.control2.LockActuator
import app.lock.control2.LockController
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlock.XLockSession

// Values and checks of the lock screen under the names its content and jobs read them by.

/** The bridge being factory reset (AnimatedScreenContent kind 5). */
internal val ResetState.device: ObteLioDto get() = obteLioDto

/** The accessory found on the product selection page (AnimatedScreenContent kind 3). */
internal val Connected.device: Accessory get() = this.accessory

/**
 * Whether the lock is reached through its bridge (the lock's isControlledByBridge), in the call
 * form the lock screen's jobs use (LockPollCoroutine, RecalibrateLockAction, the bridge reset jobs).
 */
internal fun LockDto.isControlledByBridge(): Boolean = isControlledByBridge

/** The lock's controller of lock and unlock commands, as the lock job reads it from the session (ResetBridgeState). */
internal fun LockSession.getAccessLog(): LockController? = accessLog

/** The same controller as the unlock job reads it (ResetBridgeStateAsync): its actuation is the unlock. */
internal fun LockSession.getActuator(): LockActuator = accessLog

/** Unlocks the lock; a failure is shown by the controller and returned. */
internal suspend fun LockActuator.actuate(): Result<Unit> = unlock()

/** The lock's Bluetooth session, which the lock screen's disconnect job ends (DisconnectAfterDelay). */
internal fun LockSession.activeSession(): XLockSession? = session
