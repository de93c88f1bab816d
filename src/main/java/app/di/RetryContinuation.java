/*
 * Resume continuation for LockFlowStep.emit: it records the resumed value, flags label and
 * re-enters the owner's emit with null and itself.
 */
package app.di;

import app.compose.LockFlowStep;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LockFlowStep owner;

    public RetryContinuation(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.owner = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so the OR leaves label's lower 31 bits intact;
        // label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
