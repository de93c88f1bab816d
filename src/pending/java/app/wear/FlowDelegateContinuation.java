/*
 * Resume state for a suspended FlowDelegate.emit call: invokeSuspend records the resumed value,
 * sets label's sign bit to mark resumption, and re-enters emit with null and itself.
 */
package app.wear;

import app.collector.FlowDelegate;

public final class FlowDelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowDelegate delegate;

    public Object result;
    public int label;

    public FlowDelegateContinuation(final FlowDelegate delegate, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
