/*
 * Resume state for LockSynchronizer.setLedBrightness3, carrying an int value field. invokeSuspend
 * keeps the value it was resumed with, flags the resume in the sign bit of label, and calls
 * setLedBrightness3 again with 0 and this object.
 */
package app.ralsarix.sync2;

public final class IntFlowSetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int value;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public IntFlowSetContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object ledBrightness3;
        this.result = obj;
        // The OR sets only bit 31, so the rest of label is kept.
        this.label |= 0x80000000;
        ledBrightness3 = synchronizer.setLedBrightness3(0, this);
        // Marker out unchanged, everything else wrapped in kotlin.Result.
        if (ledBrightness3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ledBrightness3;
        }
        return app.ui3.ResultUtils.box(ledBrightness3);
    }
}
