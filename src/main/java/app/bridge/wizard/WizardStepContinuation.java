/*
 * Resume state for FlowMapper.emit: invokeSuspend stores the resumed value, flags a resume in the
 * sign bit of label, and re-enters emit with a null value and this object.
 */
package app.bridge.wizard;

import app.image.FlowMapper;

public final class WizardStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public WizardStepContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
