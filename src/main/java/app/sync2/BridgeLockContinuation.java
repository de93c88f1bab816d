/*
 * invokeSuspend saves the value it is resumed with, sets bit 31 of label and hands this object to
 * BridgeUseCase.factoryResetBridge, returning that method's value unchanged.
 */
package app.sync2;

import app.accessory.sync2.ObteLioDevice;
import com.bravenex.ralsarix.core.database.BridgeId;

/**
 * Keeps the bridge and its id for one factoryResetBridge call; l re-enters it with null arguments.
 */
public final class BridgeLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ObteLioDevice bridge;
    public BridgeId bridgeId;
    public Object extra;
    public Object result;
    public int label;
    public final BridgeUseCase repository;

    public BridgeLockContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the low bits, so a label of 2 reads as -2147483646 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.repository.factoryResetBridge(null, null, this);
    }
}
