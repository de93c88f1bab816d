package util

import com.bravenex.xlockprotocol.dto.ShackleFlags
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import com.bravenex.xlockprotocol.dto.XLStatusUpdate2
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The product a lock serial names. */
fun String.getProduct(): XLProduct = XLSerial.resolveProduct(this)

/**
 * Reads a status update (command 151) in the order of [XLStatusUpdate2]'s fields: motor state,
 * motor flags (short), motor counter, shackle state, shackle flags (short), shackle counter, status
 * flags (short), motor and shackle error codes, specific flags (short), specific alarm flags, then
 * the monitoring mode and the reserved bytes. Shorts are little-endian. Frames shorter than 16
 * bytes throw.
 */
fun parseStatusUpdate(data: ByteArray): XLStatusUpdate2 {
    val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    return XLStatusUpdate2(
        motorStateValue = buffer.get(),
        motorFlags = XLMotorFlags(buffer.short),
        motorStateCounter = buffer.get(),
        shackleStateValue = buffer.get(),
        shackleFlags = ShackleFlags(buffer.short.toUShort()),
        shackleStateCounter = buffer.get(),
        statusFlags = XLStatusFlags(buffer.short),
        specificMotorErrorCode = XLSpecificMotorErrorCode(buffer.get()),
        specificShackleErrorCode = XLSpecificShackleErrorCode(buffer.get()),
        specificFlags = XLSpecificFlags(buffer.short),
        specificAlarmFlags = buffer.get(),
        monitoringModeValue = data.copyOfRange(15, maxOf(16, data.size)),
        rawBytes = data,
    )
}
