/*
 * Keeps addDevice's id string, backend, device entity and one int across a suspension. Resuming
 * stores the result, flags label and re-enters addDevice with this object, so execution continues
 * after the last suspension point.
 */
package app.sync2;

import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

public final class DeviceStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public DeviceBackend L$1;
    public DeviceEntity L$2;
    public int I$0;
    public Object result;
    public int label;
    /**
     * Repository instance whose addDevice is called again on resumption.
     */
    public final DeviceRepository this$0;

    public DeviceStateContinuation(DeviceRepository deviceControllerCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addDevice(null, null, 0, false, this);
    }
}
