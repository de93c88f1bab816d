/*
 * Successful check result: the scanned code plus whether to add it as owner.
 */
package app.pairing

import com.bravenex.xlockprotocol.dto.XLQrCode

data class CanAddAbus(
    val xlQrCode: XLQrCode,
    val addAsOwner: Boolean,
) : CheckResult()
