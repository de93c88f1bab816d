/*
 * Continuation for a suspended refreshNotifications call: it holds the resume value and a device
 * id, and resuming calls refreshNotifications again with null and this object.
 */
package app.ralsarix.repository;

import com.bravenex.ralsarix.core.database.DeviceId;

public final class DeviceLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeviceNotificationRepository suspendFunction;
    public DeviceId deviceId;
    public Object result;
    public int state;

    public DeviceLookupContinuation(DeviceNotificationRepository suspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the low 31 bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.suspendFunction.refreshNotifications(null, this);
    }
}
