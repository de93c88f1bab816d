package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;

import java.util.Iterator;

/**
 * Keeps the cross reference, lock id, bridge and iterator for one fetchLocalBridgesForLocks call,
 * so its loop resumes in place.
 */
public final class LockBridgeCrossRefContinuation extends jd.c_2 {
    public LockBridgeCrossRef crossRef;
    public LockId lockId;
    public ObteLioEntity bridge;
    public Object result;
    public Iterator iterator;
    public int label;
    public final BridgeStatusUpdater updater;

    public LockBridgeCrossRefContinuation(BridgeStatusUpdater bridgeStatusUpdater, jd.c_2 continuation) {
        super(continuation);
        this.updater = bridgeStatusUpdater;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned unwrapped, without a dd.m_2 wrapper.
        return this.updater.fetchLocalBridgesForLocks(null, this);
    }
}
