package app.pairing

import scan.QrParseResult
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Wraps a parsed code so it can be passed wherever a QrParseResult is expected.
 */
data class AbusQrCode(val xlQrCode: XLQrCode) : QrParseResult()
