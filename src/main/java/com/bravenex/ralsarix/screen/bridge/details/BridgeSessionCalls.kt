package com.bravenex.ralsarix.screen.bridge.details

import app.connectivity.AccessoryNetworkSession
import com.bravenex.xlock.XLockSession

/** The bridge's connection wait, as connectBridgeCoroutine calls it: connected within [timeoutMs] or a timeout. */
internal suspend fun AccessoryNetworkSession.awaitConnected(timeoutMs: Long) = awaitConnection(timeoutMs)

/**
 * The request that rebootBridgeCoroutine sends before it waits for the bridge to come back
 * (awaitRebootCoroutine): the session's reboot command.
 */
internal suspend fun XLockSession.sendDetails() = reboot()
