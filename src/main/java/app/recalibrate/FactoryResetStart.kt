/*
 * Marks a calibration mode that starts with a factory reset and carries an XLQrCode; equality and
 * hash depend only on that code, so equal codes give equal modes.
 */
package app.recalibrate

import com.bravenex.xlockprotocol.dto.XLQrCode

class FactoryResetStart(
    val xlQrCode: XLQrCode
) : CalibrationMode {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryResetStart) return false
        if (this.xlQrCode != other.xlQrCode) return false
        return true
    }

    override fun hashCode(): Int {
        return xlQrCode.hashCode()
    }

    override fun toString(): String {
        return "StartWithFactoryReset(xlQrCode=$xlQrCode)"
    }
}
