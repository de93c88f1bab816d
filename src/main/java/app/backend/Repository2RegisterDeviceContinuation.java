/*
 * Suspension frame for BackendRepository2.registerDevice, not BackendRepository; invokeSuspend
 * stores the resumed value and re-enters registerDevice with this frame.
 */
package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Repository2RegisterDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The owner is fixed at construction, so each resume calls the same repository instance.
     */
    public final BackendRepository2 owner;

    public Repository2RegisterDeviceContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.registerDevice(null, null, null, this);
    }
}
