/*
 * Limits how often BLE scans may start: it keeps the start times of recent scans and refuses a new
 * start while five of them remain.
 */
package app.ble;

import app.lock.ui2.PinCode;

import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException;

import java.util.LinkedList;

public final class ScanRateLimiter {
    public static final ControllerImpl Companion = new ControllerImpl();
    public final LinkedList timestamps = new LinkedList();

    // Drops outdated scan starts and refuses a new scan while five recent ones remain.
    public final void registerScan() throws ScanningFailedException {
        long currentTimeMillis = System.currentTimeMillis();
        LinkedList linkedList = this.timestamps;
        linkedList.removeIf(new FilterPredicate(0, new PinCode(2, currentTimeMillis)));
        // The check runs before addLast, so a refused call records no time; with five times kept,
        // the sixth call throws ScanningFailedException.
        if (linkedList.size() >= 5) {
            throw new ScanningFailedException(ScanFailureReason.SCAN_FAILED_SCANNING_TOO_FREQUENTLY);
        }
        linkedList.addLast(Long.valueOf(currentTimeMillis));
    }
}
