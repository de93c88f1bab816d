/*
 * Continuation for SerialMatchFilter.emit: on resumption it keeps the incoming result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package app.lock.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationD0 extends ContinuationImpl {
    public final SerialMatchFilter owner;
    /**
     * Holds the value passed to invokeSuspend when the suspended emit resumes.
     */
    public Object result;
    public int label;

    public SuspendContinuationD0(SerialMatchFilter serialMatchFilter, Continuation continuation) {
        super(continuation);
        this.owner = serialMatchFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
