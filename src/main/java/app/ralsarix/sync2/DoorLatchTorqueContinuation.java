package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.DoorLatchTorque;

/**
 * Resume state for setTorque, holding a DoorLatchTorque field across suspension.
 */
public final class DoorLatchTorqueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DoorLatchTorque doorLatchTorque;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public DoorLatchTorqueContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object doorLatchTorque;
        this.result = obj;
        // Only the sign bit is set, so the lower bits still hold the stored resume point.
        this.label |= 0x80000000;
        doorLatchTorque = synchronizer.setTorque(null, this);
        // The marker is returned as-is, because wrapping it in kotlin.Result would make the caller treat
        // it as a result.
        if (doorLatchTorque == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return doorLatchTorque;
        }
        return app.ui3.ResultUtils.box(doorLatchTorque);
    }
}
