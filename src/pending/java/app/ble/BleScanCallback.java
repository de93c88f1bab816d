package app.ble;

import Dd.u_2;
import Dd.v_2;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.log.AppLogger;
import app.log.coroutine.DelegatingLogTree;

import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException;

import java.util.Iterator;
import java.util.List;

/**
 * Forwards platform scan results and scan failures into the producer scope.
 */
public final class BleScanCallback extends ScanCallback {
    public final v_2 $listener;

    public BleScanCallback(v_2 producerScope) {
        this.$listener = producerScope;
    }

    @Override
    public final void onBatchScanResults(List list) {
        // A null batch is ignored; otherwise results are forwarded one by one in list order.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((u_2) this.$listener).s((ScanResult) it.next());
            }
        }
    }

    @Override
    public final void onScanFailed(int i) {
        DelegatingLogTree delegatingLogTree = AppLogger.Logger2;
        delegatingLogTree.setTag("BleScanner");
        delegatingLogTree.error("Scan failed ".concat(String.valueOf(i)));
        PushDispatcher.Companion.getClass();
        // Maps the platform error code to its reason, UNKNOWN when no entry matches.
        Iterator it = PushDispatcher.entries.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first entry with a matching code wins, so a later entry with the same code is
            // never chosen.
            if (((PushDispatcher) next).errorCode == i) {
                match = next;
                break;
            }
        }
        PushDispatcher reason = (PushDispatcher) match;
        // An unmatched code falls back to UNKNOWN, so the exception always carries a reason.
        if (reason == null) {
            reason = PushDispatcher.UNKNOWN;
        }
        ((u_2) this.$listener).i(new ScanningFailedException(reason));
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        // A null single result is dropped rather than forwarded.
        if (scanResult != null) {
            ((u_2) this.$listener).W.s(scanResult);
        }
    }
}
