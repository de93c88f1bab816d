/*
 * Lets LockSettingsSynchronizer.setDoorLatchHoldingTime continue after a suspension. On resume it
 * stores the result, sets the sign bit of label, and calls the setter again with 0 and this object
 * as the continuation.
 */
package app.ralsarix.sync2;

/**
 * Resume state for setDoorLatchHoldingTime, with the int value field kept across suspension.
 */
public final class IntSettingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int value;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public IntSettingContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object doorLatchHoldingTime3;
        this.result = obj;
        this.label |= 0x80000000;
        doorLatchHoldingTime3 = synchronizer.setDoorLatchHoldingTime(0, this);
        // Identity comparison with COROUTINE_SUSPENDED: the marker is returned as it is, so the
        // caller suspends as well, and any other value is handed to ResultUtils.box.
        if (doorLatchHoldingTime3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return doorLatchHoldingTime3;
        }
        return app.ui3.ResultUtils.box(doorLatchHoldingTime3);
    }
}
