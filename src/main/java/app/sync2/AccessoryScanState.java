/*
 * Keeps the accessory, lock and scan result of connector.connectAccessory across a suspension.
 * invokeSuspend re-enters connectAccessory with this frame and returns whatever it yields, the
 * suspension marker included.
 */
package app.sync2;

import app.accessory.sync2.AccessoryLock;
import android.bluetooth.le.ScanResult;
import com.bravenex.ralsarix.core.dto.accessory.Accessory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessoryScanState extends ContinuationImpl {
    public Accessory accessory;
    public int label;
    public AccessoryLock lock;
    public final AccessoryConnector connector;
    public ScanResult scanResult;
    public Object result;

    public AccessoryScanState(AccessoryConnector this$0, ContinuationImpl continuation) {
        super(continuation);
        this.connector = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        // Only nulls are passed, so the resumed call's inputs have to come from the fields held
        // here.
        return this.connector.connectAccessory(null, null, this);
    }
}
