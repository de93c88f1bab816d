package app.qrscan

/**
 * The QR scanner's analyzer state, as app.dispatch.DispatchFunction case 12 hands it the codes read
 * from a camera frame: the first code's text goes to [onQrCode] once, and [isScanning] is cleared
 * before it does, so later frames are ignored.
 */
class QrImageAnalyzer(
    @JvmField var isScanning: Boolean,
    @JvmField val onQrCode: (String) -> Unit,
)
