/*
 * Keeps a lock id and a bridge id for one BridgeUseCase.unpairLockFromBridge call between
 * resumptions, and restarts that call from invokeSuspend with null ids and this continuation.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;

public final class LockBridgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockId lockId;
    public BridgeId bridgeId;
    public Object result;
    public int label;
    public final BridgeUseCase repository;

    public LockBridgeContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE turns on the sign bit and keeps the step number, so a label
        // of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object unpairLockFromBridge = this.repository.unpairLockFromBridge(null, null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in a new kotlin.Result before returning.
        return unpairLockFromBridge == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? unpairLockFromBridge : app.ui3.ResultUtils.box(unpairLockFromBridge);
    }
}
