/*
 * Carries resetAccessoryInBackend's suspension state with no saved locals. Resuming stores the
 * result, flags label and re-enters resetAccessoryInBackend with this object.
 */
package app.sync2;

public final class FetchAllStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value delivered by the awaited call, read by resetAccessoryInBackend after it resumes.
     */
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public FetchAllStateContinuation(FactoryResetUseCase factoryResetUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetAccessoryInBackend(null, this);
    }
}
