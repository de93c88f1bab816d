package accessory

/**
 * What the accessory QR scan is for: adding a new accessory to the lock, or resetting an
 * accessory that is already known before it is added again.
 */
enum class QrScanMode {
    ADD_NEW,
    RESET,
}
