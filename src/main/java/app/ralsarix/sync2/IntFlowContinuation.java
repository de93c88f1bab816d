/*
 * Resume state for LockSynchronizer.setDoorLatchHoldingTime2, carrying an int value field. Each
 * resume stores the incoming value, sets the sign bit of label and re-enters the setter with 0 and
 * this object.
 */
package app.ralsarix.sync2;

public final class IntFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int value;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public IntFlowContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object doorLatchHoldingTime2;
        this.result = obj;
        this.label |= 0x80000000;
        doorLatchHoldingTime2 = synchronizer.setDoorLatchHoldingTime2(0, this);
        // The suspension marker is passed up unchanged so the caller suspends too; any other
        // result goes to ResultUtils.box.
        if (doorLatchHoldingTime2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return doorLatchHoldingTime2;
        }
        return app.ui3.ResultUtils.box(doorLatchHoldingTime2);
    }
}
