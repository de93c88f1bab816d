package app.ble;

import kotlinx.coroutines.channels.ProducerScope;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import timber.log.Timber;

import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException;

import java.util.Iterator;
import java.util.List;

/**
 * Forwards platform scan results and scan failures into the producer scope.
 */
public final class BleScanCallback extends ScanCallback {
    public final ProducerScope $listener;

    public BleScanCallback(ProducerScope producerScope) {
        this.$listener = producerScope;
    }

    @Override
    public final void onBatchScanResults(List list) {
        // A null batch is ignored; otherwise results are forwarded one by one in list order.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                trySend((ScanResult) it.next());
            }
        }
    }

    @Override
    public final void onScanFailed(int i) {
        Timber.Forest delegatingLogTree = Timber.Forest;
        delegatingLogTree.tag("BleScanner");
        delegatingLogTree.e("Scan failed ".concat(String.valueOf(i)), new Object[0]);
        ScanFailureReason.Companion.getClass();
        // Maps the platform error code to its reason, UNKNOWN when no entry matches.
        Iterator it = ScanFailureReason.getEntries().iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first entry with a matching code wins, so a later entry with the same code is
            // never chosen.
            if (((ScanFailureReason) next).errorCode == i) {
                match = next;
                break;
            }
        }
        ScanFailureReason reason = (ScanFailureReason) match;
        // An unmatched code falls back to UNKNOWN, so the exception always carries a reason.
        if (reason == null) {
            reason = ScanFailureReason.UNKNOWN;
        }
        this.$listener.close(new ScanningFailedException(reason));
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        // A null single result is dropped rather than forwarded.
        if (scanResult != null) {
            trySend(scanResult);
        }
    }

    /**
     * The producer scope's trySend, which Java can't name: a result that the channel no longer
     * takes, because the scan flow has been closed, is dropped.
     */
    private void trySend(ScanResult result) {
        try {
            this.$listener.offer(result);
        } catch (Throwable closed) {
            // offer rethrows the close cause (or ClosedSendChannelException) where trySend reports it.
        }
    }
}
