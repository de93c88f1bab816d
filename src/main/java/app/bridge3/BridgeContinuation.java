/*
 * Continuation for a suspended ObteLioRepository.hasBridgeForLock call. invokeSuspend stores the
 * resume value in result, flags label, then calls hasBridgeForLock again with a null first
 * argument and this object, and returns that call's result.
 */
package app.bridge3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObteLioRepository this$0;

    public BridgeContinuation(final ObteLioRepository syntheticContinuation, final Continuation completion) {
        super(completion);
        this.this$0 = syntheticContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasBridgeForLock(null, this);
    }
}
