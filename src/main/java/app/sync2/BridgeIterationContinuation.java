package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;

import java.util.Iterator;

/**
 * Keeps the bridge id and iterator for one removeBridge call, so a walk over the bridge's locks can
 * resume after suspending.
 */
public final class BridgeIterationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BridgeId bridgeId;
    public Object first;
    public Iterator iterator;
    public Object result;
    public int label;
    public final BridgeUseCase repository;

    public BridgeIterationContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateAllBridgeStatus = this.repository.removeBridge(null, false, this);
        // COROUTINE_SUSPENDED passes through unwrapped; any other result is wrapped in a new
        // kotlin.Result.
        return updateAllBridgeStatus == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateAllBridgeStatus : app.ui3.ResultUtils.box(updateAllBridgeStatus);
    }
}
