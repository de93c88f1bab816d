package scan

import app.pairing.CanAddAbus
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * The QR-code scan check under the names the scan-result navigator (app.lock.ui5) uses: the
 * validator, its result types and the failure reasons are app.pairing's.
 */
typealias QrRepository = app.pairing.QrCodeValidator

typealias QrCheckResult = app.pairing.CheckResult

typealias QrCheckFailure = app.pairing.CheckFailure

typealias QrCheckSuccess = CanAddAbus

typealias AccessoryOperations = app.pairing.CheckReason

/** The accepted code of a positive check, as QrCodeScanCoroutine reads it. */
val CanAddAbus.code: XLQrCode get() = xlQrCode

/** The outcome of parsing the scanned text, before any check: a parsed code or nothing usable. */
abstract class QrParseResult

/** The scanned text parsed to a code: the first commit's [app.pairing.AbusQrCode]. */
typealias ParsedQrCode = app.pairing.AbusQrCode

/** The parsed code, as QrCodeScanCoroutine reads it. */
val app.pairing.AbusQrCode.code: XLQrCode get() = xlQrCode

/** The scanned text is no device code; it fails as [AccessoryOperations.InvalidQr] without a backend call. */
data object InvalidQrCode : QrParseResult()
