package app.lock

import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.LedBrightness
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLVersion

/**
 * The device operations of a lock's component ([LockDeviceHandler]): reconnecting, the shackle and
 * form factor steps, the LED brightness, the firmware versions and the time. Each returns its
 * failure in the result rather than throwing.
 */
interface LockDeviceComponent {
    suspend fun reconnect()

    suspend fun detachShackle(): Result<Unit>

    suspend fun confirmFormFactor(formFactor: XLFormFactor): Result<Unit>

    suspend fun getLedBrightnessList(): Result<List<LedBrightness>>

    suspend fun getFirmwareInfo(): Result<List<XLVersion>>

    suspend fun setAllLedBrightness(brightness: Byte, id: Byte): Result<Unit>

    suspend fun setLedBrightness(id: Byte, brightness: Byte, demonstrationMode: DemonstrationMode): Result<Unit>

    suspend fun syncTime(): Result<Unit>
}
