/*
 * Holds the resume value and label of an emit on a LockFlowStep that suspended, and calls emit
 * again with itself on resumption.
 */
package app.navigation.destinations;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LockFlowStep flowHandler;

    public SuspendContinuation(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.flowHandler = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is raised so emit sees this continuation as a resumption rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flowHandler.emit(null, this);
    }
}
