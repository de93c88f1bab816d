/*
 * Continuation for the static DeviceSyncController.handleLockStatusChange. Resuming records the
 * value in data, sets label's resumption bit and calls the method with owner, a null LockStatus
 * and itself.
 */
package app.alarm.sensitivity;

import com.bravenex.xlock.dto.LockStatus;

public final class LockStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    /**
     * status starts null and is not passed on; the call below uses null instead.
     */
    public LockStatus status;
    public final DeviceSyncController owner;

    public LockStatusContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return DeviceSyncController.handleLockStatusChange(this.owner, (LockStatus) null, this);
    }
}
