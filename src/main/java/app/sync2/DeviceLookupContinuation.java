/*
 * Keeps addCfa4100Device's id string, backend, device entity and one int across a suspension.
 * Resuming stores the result, flags label and re-enters addCfa4100Device with this object.
 */
package app.sync2;

import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

public final class DeviceLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public DeviceBackend L$1;
    public DeviceEntity L$2;
    public int I$0;
    public Object result;
    /**
     * Suspension point to resume at; a saved 2 becomes 2 | Integer.MIN_VALUE, which is
     * -2147483646, once flagged.
     */
    public int label;
    public final DeviceRepository this$0;

    public DeviceLookupContinuation(DeviceRepository deviceControllerCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCfa4100Device(null, null, 0, false, this);
    }
}
