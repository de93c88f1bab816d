package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;

import java.util.Iterator;

/**
 * Keeps the cross reference, lock id, bridge and iterator for one updateStatusViaBridge call,
 * so its loop resumes in place.
 */
public final class LockBridgeCrossRefContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockBridgeCrossRef crossRef;
    public LockId lockId;
    public ObteLioEntity bridge;
    public Object result;
    public Iterator iterator;
    public int label;
    public final BridgeStatusUpdater updater;

    public LockBridgeCrossRefContinuation(BridgeStatusUpdater bridgeStatusUpdater, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.updater = bridgeStatusUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned unwrapped, without a kotlin.Result wrapper.
        return this.updater.updateStatusViaBridge(null, this);
    }
}
