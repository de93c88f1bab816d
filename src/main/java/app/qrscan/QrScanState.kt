package app.qrscan

/**
 * The QR scan screen's state: whether the scanned text is no lock code ([showInvalid]), and whether
 * it is the code of another lock than the one the scan was opened for ([showWrongDevice]). A scan
 * starts, and is reset, with both false.
 */
data class QrScanState(
    val showInvalid: Boolean,
    val showWrongDevice: Boolean,
)
