/*
 * Resume frame for AccessoryDetailsViewModel.deleteScheduleOnLock: invokeSuspend stores the
 * awaited outcome in result, sets the sign bit of label and calls deleteScheduleOnLock again with
 * 0, null and this frame.
 */
package app.accessory.ui;

public final class SetSecurityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte level;
    public String token;
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public SetSecurityContinuation(AccessoryDetailsViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteScheduleOnLock((byte) 0, null, this);
    }
}
