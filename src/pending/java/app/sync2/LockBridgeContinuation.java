package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;

/**
 * Keeps the lock id and bridge id for one unpairLockFromBridge call; l re-enters it with null
 * arguments.
 */
public final class LockBridgeContinuation extends jd.c_2 {
    public LockId lockId;
    public BridgeId bridgeId;
    public Object result;
    public int label;
    public final BridgeRepository repository;

    public LockBridgeContinuation(BridgeRepository repository, jd.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object unpairLockFromBridge = this.repository.unpairLockFromBridge(null, null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in a new dd.m_2 before returning.
        return unpairLockFromBridge == id.a_2.COROUTINE_SUSPENDED ? unpairLockFromBridge : new dd.m_2(unpairLockFromBridge);
    }
}
