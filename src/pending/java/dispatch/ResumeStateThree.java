/*
 * Frame for suspending owner.dispatchOne, which keeps the job handle and current owner across the
 * suspension. invokeSuspend records the result, marks the frame as resumed and re-enters
 * dispatchOne with this frame.
 */
package dispatch;

import continuation.Continuation;

import tasks.Releasable;

public final class ResumeStateThree extends Continuation {
    public PushDispatcher currentOwner;
    public Releasable jobHandle;
    public Object resultValue;
    public final PushDispatcher owner;
    public int labelBits;

    public ResumeStateThree(PushDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // the sign bit tells the callee that it is being resumed
        labelBits |= Integer.MIN_VALUE;
        return owner.dispatchOne(null, this);
    }
}
