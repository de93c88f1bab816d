package app.pairing

/** Why the scan screen rejected the last code; the same reasons as a [CheckFailure] gives. */
typealias ScanError = CheckReason

/** The scan screen's state: the reason the last scanned code was rejected, or null. */
data class ScanState(val error: ScanError?)
