package app.sync2

import android.bluetooth.le.ScanResult
import app.accessory.sync2.LockSession
import app.event.DeviceLockViewModel
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLInvitationResponse

/*
 * The lock and accessory calls of the accessory pairing (AccessoryManager) under the names it
 * calls them by.
 */

/** Connects to the device found by the scan, without RSSI monitoring (an accessory, as the firmware update connects it). */
suspend fun LockConnection.connect(scanResult: ScanResult) = handleScanResult(scanResult, false)

/** The lock's own Bluetooth connection, which adds and removes the lock's users. */
fun LockSession.controller(): LockConnection = connection

/** The lock's stored entity component, whose device() is the lock's row with its master user. */
fun LockSession.state(): DeviceLockViewModel = motorState

/** Hands the accessory the lock's invitation (the invitation log-in, command 2). */
suspend fun LockConnection.pair(invitation: XLInvitation): XLInvitationResponse = sendInvitation(invitation)
