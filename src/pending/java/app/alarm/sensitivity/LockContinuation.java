/*
 * Continuation for the static DeviceSyncController.pushLockStatus. On resume it saves the incoming
 * value, marks label as a resumption and calls pushLockStatus with the owner, a null LockStatus
 * and itself.
 */
package app.alarm.sensitivity;

import com.bravenex.xlock.dto.LockStatus;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final DeviceSyncController owner;

    public LockContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DeviceSyncController.pushLockStatus(this.owner, (LockStatus) null, this);
    }
}
