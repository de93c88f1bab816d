/*
 * Resumes a suspending call on SuspendStepMapper. When resumed, it saves the result, flags label
 * and re-enters owner.invoke with null and itself.
 */
package app.formfactor;

import app.abus.ui2.SuspendStepMapper;

public final class ReleaseStep2Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendStepMapper owner;
    public Object result;
    public int label;

    public ReleaseStep2Continuation(SuspendStepMapper suspendStepMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendStepMapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resumption, so the mapper continues from its
        // saved label and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
