package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;

public final class BridgeLookupContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final AccessoryRepository accessoryRepository;
    public BridgeId bridgeId;

    public BridgeLookupContinuation(AccessoryRepository repository, jd.c_2 continuation) {
        super(continuation);
        this.accessoryRepository = repository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit on every resume, so label reads negative afterwards, whatever state
        // number it held.
        this.label |= Integer.MIN_VALUE;
        return this.accessoryRepository.lookupBridge(null, this);
    }
}
