package app.ble;

/**
 * Empty holder assigned to ScanRateLimiter.Companion; it declares no members.
 */
public final class ControllerImpl {
}
