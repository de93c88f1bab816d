/*
 * Offers bytes to a channel without suspending, and ignores the send result.
 */
package com.bravenex.xlock

import kotlinx.coroutines.channels.Channel

suspend fun forwardBytes(value: ByteArray, dataSink: Channel<ByteArray>) {
    dataSink.trySend(value)
}
