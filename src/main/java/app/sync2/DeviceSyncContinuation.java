package app.sync2;

import app.device.DeviceBackend;
import java.util.Iterator;
import java.util.List;

/**
 * Resumption state for DeviceLockStatusSync.syncLockStatuses. The device list, its iterator, the
 * current entry, a timeout and the result list survive each suspension. This lets a loop over the
 * devices continue where it stopped.
 */
public final class DeviceSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceLockStatusSync deviceLockStatusSync;
    public List devices;
    public Iterator iterator;
    public DeviceBackend lockEntry;
    public Object pending;
    public Object current;
    public Double timeout;
    public List results;

    public DeviceSyncContinuation(DeviceLockStatusSync deviceLockStatusSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.deviceLockStatusSync = deviceLockStatusSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation.
        return this.deviceLockStatusSync.syncLockStatuses(null, this);
    }
}
