/*
 * Resumes SharingSyncer.synchronizeAllSharings, which takes no argument besides this continuation;
 * it keeps only the resume value and the step label.
 */
package app.sync2;

public final class ServiceContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SharingSyncer syncer;

    public ServiceContinuation2(SharingSyncer sharingSyncer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncer = sharingSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the step, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object synchronizeAllSharings = this.syncer.synchronizeAllSharings(this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in kotlin.Result.
        return synchronizeAllSharings == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? synchronizeAllSharings : app.ui3.ResultUtils.box(synchronizeAllSharings);
    }
}
