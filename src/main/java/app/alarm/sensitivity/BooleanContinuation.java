/*
 * Continuation for DeviceSyncController.onDeviceDisconnected. On resume, invokeSuspend saves the
 * incoming value, sets the resumption bit in label and calls the method again.
 */
package app.alarm.sensitivity;

public final class BooleanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public boolean flag;
    public int label;
    public final DeviceSyncController owner;

    public BooleanContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // false is passed together with this object, and the result goes back as is.
        return this.owner.onDeviceDisconnected(false, this);
    }
}
