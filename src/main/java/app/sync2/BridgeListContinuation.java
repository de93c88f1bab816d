package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;

import java.util.List;

/**
 * Keeps the bridge id and list for one updateRalnoRixUsers call; l re-enters it with a null
 * argument.
 */
public final class BridgeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BridgeId bridgeId;
    public List bridges;
    public Object result;
    public int label;
    public final BridgeUseCase repository;

    public BridgeListContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateRalnoRixUsers(null, this);
    }
}
