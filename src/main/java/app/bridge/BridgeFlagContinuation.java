/*
 * Continuation for BridgeSignalRepository.setActive. Resuming saves the value in data, marks label
 * and calls setActive with null, false and itself, returning whatever that yields.
 */
package app.bridge;

import com.bravenex.ralsarix.core.database.BridgeId;

public final class BridgeFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final BridgeSignalRepository owner;

    public BridgeFlagContinuation(BridgeSignalRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setActive(null, false, this);
    }

    /**
     * bridgeId, result and flag start as null, null and false, and nothing in this class sets
     * them.
     */
    public BridgeId bridgeId;
    public kotlinx.coroutines.sync.Mutex result;
    public boolean flag;
}
