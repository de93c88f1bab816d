package app.qrscan

/** What a QR scan is for: pairing a device, resetting a lock or updating its firmware. */
enum class QrScanMode {
    Regular,
    Reset,
    Firmware,
}
