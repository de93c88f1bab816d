/*
 * Suspends until appState yields one value, consuming that value.
 */
package com.bravenex.xlock

suspend fun LockConnection.awaitReady() {
    appState.receive()
}
