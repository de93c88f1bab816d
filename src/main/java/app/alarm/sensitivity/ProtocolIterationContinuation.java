/*
 * Continuation for DeviceSyncController.startLockStatusUpdates, which takes only this object.
 * Resuming stores the value in data, sets label's resumption bit and re-enters that method.
 */
package app.alarm.sensitivity;

import com.bravenex.xlockprotocol.dto.UpdateCommand;

import java.util.Iterator;

public final class ProtocolIterationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final DeviceSyncController owner;

    public ProtocolIterationContinuation(DeviceSyncController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startLockStatusUpdates(this);
    }

    /**
     * iterator and item start null, and nothing in this class assigns them.
     */
    public Iterator iterator;
    public UpdateCommand item;
}
