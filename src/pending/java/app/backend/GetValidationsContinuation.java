package app.backend;

import jd.c_2;

public final class GetValidationsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public GetValidationsContinuation(BackendRepository2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getValidations takes only this frame, so the stored result and flagged label are all it
     * resumes with.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getValidations(this);
    }
}
