/*
 * Holds the suspended state of BackendRepository.createAccessRequest; invokeSuspend stores the
 * resumed value and re-enters that method with this frame.
 */
package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateAccessRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public CreateAccessRequestContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // Null and zero arguments only fill the signature; progress comes from label and result.
        return owner.createAccessRequest(null, null, null, null, (byte) 0, 0, this);
    }
}
