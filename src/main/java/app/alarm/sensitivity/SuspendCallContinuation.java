/*
 * Continuation for StartOnceCollector.emit. On resume it keeps the incoming value in data, marks
 * label as a resumption and calls emit again with a null value and itself, returning that result.
 */
package app.alarm.sensitivity;

import app.connection.StartOnceCollector;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final StartOnceCollector owner;

    public SuspendCallContinuation(StartOnceCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
