package app.sync2;

import com.bravenex.ralsarix.core.bridge.RemoteCommand.BridgeRemoteCommand.GetStatus;
import com.bravenex.ralsarix.core.database.LockId;

import java.util.Iterator;

/**
 * Keeps the iterator, index, lock id and status for one refreshBridgeStatus call, so iteration
 * resumes where it stopped.
 */
public final class LockStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object bridgeId;
    public Object extra;
    public Iterator iterator;
    public Integer index;
    public LockId lockId;
    public GetStatus.Status status;
    public Object result;
    public int label;
    public final BridgeUseCase repository;

    public LockStatusContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshBridgeStatus = this.repository.refreshBridgeStatus(null, this);
        // COROUTINE_SUSPENDED passes through; any other result is wrapped in a new kotlin.Result before
        // returning.
        return refreshBridgeStatus == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshBridgeStatus : app.ui3.ResultUtils.box(refreshBridgeStatus);
    }
}
