package app.pairing

import app.ui.screens2.UpdateStatusContinuation
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Wraps a parsed code so it can be passed wherever an UpdateStatusContinuation is expected.
 */
data class AbusQrCode(val xlQrCode: XLQrCode) : UpdateStatusContinuation()
