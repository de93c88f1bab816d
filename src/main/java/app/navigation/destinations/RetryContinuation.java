/*
 * Keeps the resume value and state label for a suspended emit on a LockFlowStep, and re-enters
 * emit with itself when resumed.
 */
package app.navigation.destinations;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LockFlowStep flowHandler;

    public RetryContinuation(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.flowHandler = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag a Kotlin suspend function checks to tell a resumed
        // continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flowHandler.emit(null, this);
    }
}
