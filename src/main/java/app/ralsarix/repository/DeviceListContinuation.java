/*
 * Continuation for a suspended syncNotificationStates call on DeviceNotificationRepository. It
 * holds the resume value, a device id, a device list and a state word, and on resumption re-enters
 * syncNotificationStates with itself and null for the other two arguments.
 */
package app.ralsarix.repository;

import com.bravenex.ralsarix.core.database.DeviceId;

import java.util.List;

public final class DeviceListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeviceNotificationRepository suspendFunction;
    public DeviceId deviceId;
    public Object result;
    public List devices;
    public int state;

    public DeviceListContinuation(DeviceNotificationRepository suspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low 31 bits, so state 1 becomes 0x80000001;
        // syncNotificationStates receives this object and can read that bit.
        this.state |= Integer.MIN_VALUE;
        DeviceNotificationRepository deviceNotificationRepository = suspendFunction;
        Object outcome = deviceNotificationRepository.syncNotificationStates(null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through unchanged. Any other outcome of
        // syncNotificationStates is wrapped in kotlin.Result before it is returned.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.ui3.ResultUtils.box(outcome);
    }
}
