package app.sync2;

/**
 * Saved state for checkNotCalibrated. Only one string in L$0 is kept across suspension.
 */
public final class HandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final CalibrationChecker this$0;

    public HandlerContinuation(CalibrationChecker calibrationChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calibrationChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNotCalibrated(null, null, this);
    }
}
