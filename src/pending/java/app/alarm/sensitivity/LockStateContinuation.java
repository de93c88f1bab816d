/*
 * Continuation for the static DeviceSyncController.performDeviceSync. On each resume it stores
 * data, flags label and calls the method with the owner and itself.
 */
package app.alarm.sensitivity;

public final class LockStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    /**
     * lock is a second controller slot apart from owner; it starts null, and only owner is passed
     * on resume.
     */
    public DeviceSyncController lock;
    public int label;
    public final DeviceSyncController owner;

    public LockStateContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DeviceSyncController.performDeviceSync(this.owner, this);
    }
}
