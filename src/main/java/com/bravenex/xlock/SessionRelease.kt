package com.bravenex.xlock

/** Releases the session's Bluetooth link, as LockConnection.releaseResources does (ConnectionRegistry). */
fun XLockSession.releaseResources() = disconnect()
