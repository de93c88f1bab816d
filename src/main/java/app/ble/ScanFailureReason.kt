package app.ble

import android.bluetooth.le.ScanCallback

/**
 * Why a BLE scan could not start or stopped: the codes that ScanCallback.onScanFailed reports
 * (1 to 6), and the app's own checks before a scan (negative codes, never sent by the platform).
 * A platform code with no entry maps to [UNKNOWN].
 */
enum class ScanFailureReason(@JvmField val errorCode: Int) {
    SCAN_FAILED_ALREADY_STARTED(ScanCallback.SCAN_FAILED_ALREADY_STARTED),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED),
    SCAN_FAILED_INTERNAL_ERROR(ScanCallback.SCAN_FAILED_INTERNAL_ERROR),
    SCAN_FAILED_FEATURE_UNSUPPORTED(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED),
    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES(ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES),
    /** Reported by the platform, and by ScanRateLimiter before a sixth scan within its window. */
    SCAN_FAILED_SCANNING_TOO_FREQUENTLY(6),
    PERMISSIONS_NOT_GRANTED(-1),
    BLUETOOTH_DISABLED(-2),
    LOCATION_SERVICES_DISABLED(-3),
    BLUETOOTH_LE_UNAVAILABLE(-4),
    UNKNOWN(0);

    companion object
}
