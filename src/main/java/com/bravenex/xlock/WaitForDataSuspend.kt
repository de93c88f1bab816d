/*
 * Suspends until the channel delivers one byte array, then returns it.
 */
package com.bravenex.xlock

import kotlinx.coroutines.channels.Channel

suspend fun waitForData(dataSink: Channel<ByteArray>): ByteArray = dataSink.receive()
