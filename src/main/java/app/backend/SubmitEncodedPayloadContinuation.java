/*
 * Suspension frame for BackendRepository.submitEncodedPayload; invokeSuspend saves the resumed
 * value, sets the label's sign bit and re-enters the method with this frame.
 */
package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitEncodedPayloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SubmitEncodedPayloadContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // The nulls, zero byte and zero int are placeholders for the first six parameters.
        return owner.submitEncodedPayload(null, null, null, null, (byte) 0, 0, this);
    }
}
