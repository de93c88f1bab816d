/*
 * Continuation for the static DeviceSyncController.refreshDeviceState. Each resume stores the
 * incoming value in data, sets label's resumption bit and calls refreshDeviceState with owner and
 * itself, returning that result unchanged.
 */
package app.alarm.sensitivity;

public final class RefreshDeviceStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final DeviceSyncController owner;

    public RefreshDeviceStateContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DeviceSyncController.refreshDeviceState(this.owner, this);
    }
}
