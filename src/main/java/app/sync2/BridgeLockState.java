/*
 * On resume, stores the delivered result, marks the label and calls
 * bridgeRepository.addLockToBridge again with null placeholders and this frame. A suspension
 * marker returns untouched so the caller stays parked, and any finished value is passed through
 * ResultUtils.box.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for BridgeUseCase.addLockToBridge. The bridgeId and lockId fields persist between
 * suspensions.
 */
public final class BridgeLockState extends ContinuationImpl {
    public BridgeId bridgeId;
    public int label;
    public final BridgeUseCase bridgeRepository;
    public Object result;
    public LockId lockId;

    public BridgeLockState(BridgeUseCase repository, ContinuationImpl continuation) {
        super(continuation);
        this.bridgeRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = bridgeRepository.addLockToBridge(null, null, this);
        // A reference check is enough here because the marker is a single enum constant.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
