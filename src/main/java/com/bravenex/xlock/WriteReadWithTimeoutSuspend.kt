/*
 * Writes to a characteristic, then waits up to two seconds for the reply on a channel, and turns
 * failures into null.
 */
package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble2.RxBleConnection
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout

suspend fun LockConnection.writeReadWithTimeout(
  connection: RxBleConnection,
  characteristic: BluetoothGattCharacteristic,
  writeData: ByteArray,
  dataSink: Channel<ByteArray>
): ByteArray? {
  return try {
    // The write must finish before the wait starts, so the 2000 ms covers only the reply.
    connection.writeCharacteristic(characteristic, writeData).await()
    withTimeout(2000L) { waitForData(dataSink) }
  } catch (e: TimeoutException) {
    logger.warn("Timed out while writing/reading response from $serial")
    null
  } catch (e: TimeoutCancellationException) {
    logger.warn("Timed out while writing/reading response from $serial")
    null
  } catch (e: Exception) {
    logger.error(e, "Failed to write/read to/from lock")
    null
  }
}
