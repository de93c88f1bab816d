package app.continuation

import app.accessory.sync2.Device2
import app.connection2.ComponentHost
import com.bravenex.xlock.LockConnection

/*
 * The lock link of the component a repository is attached to, under the names FingerprintRepository
 * reads it by: the component's LockConnection (the session that runs the fingerprint commands and
 * reads the fingerprint list).
 */

/** The attached component's lock connection (ComponentHost.getLockConnection). */
fun ComponentHost.getSession(): LockConnection = lockConnection

/** The component's lock connection (Device2 names it batteryStatus). */
fun Device2.getLockSession(): LockConnection = batteryStatus

/** Runs one of the first commit's command blocks (a suspend lambda on the connection) in the caller's scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runCommand(block: Function2<*, *, *>): T =
    kotlinx.coroutines.coroutineScope { (block as suspend kotlinx.coroutines.CoroutineScope.() -> T)(this) }

/** Starts enrolling a finger on the lock's scanner, with at most [maxCount] scans (command 0x401). */
suspend fun LockConnection.startFingerprintEnrollment(maxCount: Byte): Unit =
    runCommand(com.bravenex.xlock.StartFingerprintEnrollmentCommand(this, maxCount, null))

/** Ends the enrollment; the lock answers the id it gave the new fingerprint (command 1028). */
suspend fun LockConnection.confirmFingerprintEnrollment(): Byte =
    runCommand(com.bravenex.xlock.ConfirmFingerprintEnrollment(this, null))

/** Stores the fingerprint's access level and mode with its id (the create-action command 1033). */
suspend fun LockConnection.sendTriple(fingerprintId: Byte, accessLevel: Byte, mode: Byte): Unit =
    runCommand(com.bravenex.xlock.CreateFingerprintAction(this, fingerprintId, accessLevel, mode, null))

/** Removes the fingerprint [fingerprintId] from the lock (command 1031). */
suspend fun LockConnection.deleteFingerprint(fingerprintId: Byte): Unit =
    runCommand(com.bravenex.xlock.DeleteFingerprint(this, fingerprintId, null))

/** Renames the fingerprint [fingerprintId] on the lock (command 1030). */
suspend fun LockConnection.sendStringCommand(fingerprintId: Byte, name: String): Unit =
    runCommand(com.bravenex.xlock.UpdateFingerprint(this, fingerprintId, name, null))
