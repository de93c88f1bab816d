/*
 * Carries checkFormFactor's suspension state, which holds no saved locals, only result and label.
 * Resuming re-enters checkFormFactor with this object.
 */
package app.sync2;

public final class CallbackStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Suspension point to continue from; the sign bit set during resumption tells checkFormFactor
     * this is a resumption and not a fresh call.
     */
    public int label;
    public final FormFactorChecker this$0;

    public CallbackStateContinuation(FormFactorChecker formFactorChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formFactorChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkFormFactor(null, null, this);
    }
}
