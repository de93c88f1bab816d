/*
 * Frame for suspending owner.dispatch, which keeps the store, the request, the pending input, spec
 * and snapshot, and a resume index between suspension and resumption. Resuming records the result,
 * sets bit 31 of labelBits and calls dispatch again with five null arguments and this frame.
 */
package dispatch;

import components.ResourceStore;
import components.StateSnapshot;

import continuation.Continuation;

import request.ImageRequest;
import request.RequestContext;

public final class ResumeStateTwo extends Continuation {
    public PushDispatcher currentOwner;
    public ResourceStore store;
    public ImageRequest request;
    public Object pendingInput;
    public RequestContext pendingSpec;
    public StateSnapshot pendingSnapshot;
    public int resumeIndex;
    public Object resultValue;
    public final PushDispatcher owner;
    public int labelBits;

    public ResumeStateTwo(PushDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // the sign bit tells the callee that it is being resumed
        labelBits |= Integer.MIN_VALUE;
        return owner.dispatch(null, null, null, null, null, this);
    }
}
