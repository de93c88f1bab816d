package app.sync2

/**
 * Outcome of removing or factory-resetting an accessory: success, or which side failed.
 */
enum class AccessoryOperationResult {
    SUCCESS,
    FAILED_LOCK_DISCONNECTED,
    FAILED_ACCESSORY_DISCONNECTED,
    FAILED_BACKEND,
    FAILED_OTHER
}
