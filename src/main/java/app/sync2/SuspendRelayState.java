/*
 * Resumable frame for LockFlowStep.emit with an extra state slot kept across suspensions. On
 * resume it calls emit again with null and this frame and returns the callee's value, including
 * the suspension marker.
 */
package app.sync2;

import app.compose.LockFlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRelayState extends ContinuationImpl {
    public final LockFlowStep flowStep;
    public int label;
    public Object result;
    public Object state;

    public SuspendRelayState(LockFlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.flowStep.emit(null, this);
    }
}
