/*
 * Frame for a suspended call to handler.handle. On resumption it records the result, marks the
 * frame as resumed and calls handle again with this frame.
 */
package dispatch;

import continuation.Continuation;

import tasks.Releasable;

public final class ResumeStateFour extends Continuation {
    public Releasable jobHandle;
    public PushDispatcher currentOwner;
    public Object resultValue;
    public final Releasable handler;
    public int labelBits;

    public ResumeStateFour(Releasable handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // the sign bit tells the callee that it is being resumed
        labelBits |= Integer.MIN_VALUE;
        // Only this frame is passed; the first argument is null.
        return handler.handle(null, this);
    }
}
