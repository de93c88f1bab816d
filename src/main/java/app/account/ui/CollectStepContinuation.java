/*
 * Holds the suspended state of a LockFlowStep emit call, and when the coroutine resumes it records
 * the result and re-enters emit with itself.
 */
package app.account.ui;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;

public final class CollectStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LockFlowStep source;

    public CollectStepContinuation(LockFlowStep source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The other label bits are kept and the sign bit is added, which is the Kotlin
        // state-machine mark that this continuation is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
