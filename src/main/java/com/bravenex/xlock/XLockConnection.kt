package com.bravenex.xlock

/**
 * The lock's Bluetooth connection under the name the connection's own blocks cast it to (closing
 * the response server channel after connectDevice): the concrete session, [LockConnection].
 */
typealias XLockConnection = LockConnection
