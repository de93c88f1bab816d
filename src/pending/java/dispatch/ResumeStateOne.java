/*
 * Frame for suspending PushDispatcher.dispatchWithSession. Its fields keep the session, store,
 * request and pending values between suspension and resumption, and invokeSuspend re-enters the
 * call with only the owner and this frame.
 */
package dispatch;

import components.ResourceStore;
import components.StateSnapshot;

import continuation.Continuation;

import request.ImageRequest;
import request.RequestContext;

import session.Session;

public final class ResumeStateOne extends Continuation {
    public PushDispatcher currentOwner;
    public Session session;
    public ResourceStore store;
    public ImageRequest request;
    public Object pendingInput;
    public RequestContext pendingSpec;
    public StateSnapshot pendingSnapshot;
    public int resumeIndex;
    public Object resultValue;
    public final PushDispatcher owner;
    public int labelBits;

    public ResumeStateOne(PushDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // the sign bit tells the callee that it is being resumed
        labelBits |= Integer.MIN_VALUE;
        // The OR on labelBits keeps the low bits, so 2 becomes -2147483646 and clearing bit 31
        // gives 2 back. The six other arguments are all null here.
        return PushDispatcher.dispatchWithSession(owner, null, null, null, null, null, null, this);
    }
}
