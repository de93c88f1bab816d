/*
 * Keeps addSpliceDevice's id string, backend and device entity across a suspension. Resuming
 * stores the result, flags label and calls addSpliceDevice again with this object so it continues
 * from the saved point.
 */
package app.sync2;

import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

public final class DeviceDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public DeviceBackend L$1;
    public DeviceEntity L$2;
    public Object result;
    public int label;
    /**
     * DeviceRepository whose addSpliceDevice is re-entered on every resumption.
     */
    public final DeviceRepository this$0;

    public DeviceDeleteContinuation(DeviceRepository deviceControllerCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addSpliceDevice(null, null, 0, false, this);
    }
}
