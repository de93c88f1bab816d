/*
 * Continuation for the static DeviceSyncController.updateLockStatus. On resume it stores the
 * value, marks label and calls updateLockStatus with owner, a null LockStatus and itself,
 * returning its result.
 */
package app.alarm.sensitivity;

import com.bravenex.xlock.dto.LockStatus;

public final class LockStatusUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    /**
     * lock and status start null; nothing in this class sets them, and only owner reaches the
     * call.
     */
    public DeviceSyncController lock;
    public int label;
    public LockStatus status;
    public final DeviceSyncController owner;

    public LockStatusUpdateContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DeviceSyncController.updateLockStatus(this.owner, (LockStatus) null, this);
    }
}
