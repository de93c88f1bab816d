/*
 * Resumption state for AccessoryRepository.lookupBridge. It keeps a BridgeId across suspension. On
 * resume it re-enters lookupBridge with null and this object.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;

public final class BridgeLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccessoryRepository accessoryRepository;
    public BridgeId bridgeId;

    public BridgeLookupContinuation(AccessoryRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.accessoryRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.accessoryRepository.lookupBridge(null, this);
    }
}
