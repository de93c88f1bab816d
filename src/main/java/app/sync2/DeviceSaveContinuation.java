package app.sync2;

import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

/**
 * Saved state for addLanlaVelDevice. The id string, backend, entity and int are kept across each
 * suspension.
 */
public final class DeviceSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public DeviceBackend L$1;
    public DeviceEntity L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DeviceRepository this$0;

    public DeviceSaveContinuation(DeviceRepository deviceControllerCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // Re-enters addLanlaVelDevice with this object carrying the saved fields.
        return this.this$0.addLanlaVelDevice(null, null, 0, false, this);
    }
}
