/*
 * Calibration step that carries a scanned XLQrCode.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.XLQrCode

data class ScannedQrCode(
    val xlQrCode: XLQrCode
) : CalibrationStep
