/*
 * Resumption state for the static BackendDeviceSync.syncAccessories. It keeps a scanner, an
 * accessory list, an AccessoryId and the resumed value in public fields, so the re-entered method
 * can read and write them directly.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;
import app.device.FingerprintScanner;
import java.util.List;

public final class AccessoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BackendDeviceSync backendDeviceSync;
    public FingerprintScanner list;
    public List accessories;
    public Object state;
    public AccessoryId accessoryId;

    public AccessoryContinuation(BackendDeviceSync backendDeviceSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.backendDeviceSync = backendDeviceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        // syncAccessories is static, so the owning instance goes first, then null, then this
        // object. The resumed value was put in state, not result.
        return BackendDeviceSync.syncAccessories(this.backendDeviceSync, null, this);
    }
}
