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
