/*
 * Holds a composable that draws lock status inside a square, full-width circular backdrop, and a
 * parser that reads the fixed fields of a lock status frame by byte offset, little-endian for
 * 16-bit values. The parser returns the XLStatusUpdate2 built by util.parseStatusUpdate from the
 * same array.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.lock.ui3.LockStatusBoxContent
import ui.theme.LocalInsets as LocalDimensions
import com.bravenex.xlockprotocol.LockProtocol
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import com.bravenex.xlockprotocol.dto.XLStatusUpdate2
import com.bravenex.xlockprotocol.dto.ShackleFlags
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Parses lock status update frames into [XLStatusUpdate2] objects
 */
object StatusUpdateParser {

    @Composable
    fun LockStatusBox(
        xlProduct: XLProduct,
        isConnected: Boolean,
        isRssiFilterEnabled: Boolean,
        rssi: Float,
        rssiThreshold: Float,
        onRssiThresholdChanged: (Float) -> Unit,
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the height equal the padded width, so
        // CircleShape draws a full circle rather than an oval.
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = LocalDimensions.current.horizontalPadding)
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color(0x0D027EFF), CircleShape)
        ) {
            // The arguments go in a different order from this function's parameters: the callback
            // comes before rssi and rssiThreshold.
            LockStatusBoxContent(xlProduct, isConnected, isRssiFilterEnabled, onRssiThresholdChanged, rssi, rssiThreshold)
        }
    }

    /**
     * Parses a status update frame into structured XLStatusUpdate2 object
     * @param data Byte array containing status update
     * @return Parsed XLStatusUpdate2 object
     */
    fun parseStatusUpdate(data: ByteArray): XLStatusUpdate2 {
        // Indexes 0 through 9 are read without a size check, so a frame shorter than 10 bytes
        // throws here rather than returning.
        val statusId = data[0]
        // Only the low five bits count, so a first byte of 0xE3 gives state 0x03.
        val activityState = (statusId.toInt() and 0x1F).toByte()
        // Bytes 1 and 2 form one little-endian short, so 0x34 followed by 0x12 reads as 0x1234.
        val motorFlags = XLMotorFlags(
            ByteBuffer.wrap(data, 1, 2).order(ByteOrder.LITTLE_ENDIAN).short
        )
        val redundantStatusId = (data[3].toInt() and 0x1F).toByte()
        val shackleFlags = ShackleFlags(
            ByteBuffer.wrap(data, 4, 2).order(ByteOrder.LITTLE_ENDIAN).short.toUShort()
        )
        val statusFlags = XLStatusFlags(
            ByteBuffer.wrap(data, 6, 2).order(ByteOrder.LITTLE_ENDIAN).short
        )
        val specificMotorError = XLSpecificMotorErrorCode(data[8])
        val specificShackleError = XLSpecificShackleErrorCode(data[9])
        // Fields past byte 9 are optional: bytes 10..11 need at least 12 bytes and the battery
        // byte 12 needs 13; otherwise each defaults to zero.
        val specificFlags = if (data.size >= 12) {
            XLSpecificFlags(ByteBuffer.wrap(data, 10, 2).order(ByteOrder.LITTLE_ENDIAN).short)
        } else {
            XLSpecificFlags(0)
        }
        val batteryPercentage: Byte = if (data.size >= 13) data[12] else 0
        // Bytes from 13 to the end go to reserved; a frame of 13 bytes or fewer gets five zero
        // bytes instead.
        val reserved = if(data.size > 13) {
            try {
                data.copyOfRange(13, data.size)
            }
            catch(ex: Exception) {
                LockProtocol.log.warn("Failed to retrieve reserved from StatusUpdate ${data.size}")
                byteArrayOf(0, 0, 0, 0, 0)
            }
        }
        else
            byteArrayOf(0, 0, 0, 0, 0)

        return util.parseStatusUpdate(data)
    }
}
