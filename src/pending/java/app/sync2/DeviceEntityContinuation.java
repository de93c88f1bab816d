/*
 * Holds a device entity for one static AccessoryManager.findDeviceUser call across a suspension,
 * and re-enters it with two nulls and this continuation, returning its value as is.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

public final class DeviceEntityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceEntity device;
    public Object result;
    public int label;

    public DeviceEntityContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccessoryManager.findDeviceUser(null, null, this);
    }
}
