package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetValidationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public GetValidationsContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getValidations takes only this frame, so the stored result and flagged label are all it
     * resumes with.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getValidations(this);
    }
}
