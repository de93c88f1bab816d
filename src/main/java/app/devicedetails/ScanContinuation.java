/*
 * Resumes LockFlowStep.emit: it stores the resumed value in result, then calls emit again with
 * null and this object.
 */
package app.devicedetails;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep scanner;

    public ScanContinuation(LockFlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.scanner = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit; for example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.scanner.emit(null, this);
    }
}
