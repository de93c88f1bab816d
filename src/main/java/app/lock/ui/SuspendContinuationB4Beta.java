/*
 * Saved state for a suspended LockFlowStep.emit call; invokeSuspend keeps the resumed value, flags
 * label, and then passes itself back into emit with a null value.
 */
package app.lock.ui;

import app.compose.LockFlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB4Beta extends ContinuationImpl {
    public final LockFlowStep owner;
    /**
     * Stores whatever invokeSuspend received, before emit is re-entered.
     */
    public Object result;
    public int label;

    public SuspendContinuationB4Beta(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.owner = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
