package app.sync2;

import com.bravenex.ralsarix.core.bridge.RemoteCommand.BridgeRemoteCommand.GetDeviceStatus;

/**
 * Keeps the bridge id, lock id, response and status for one retrieveBridgeStatus call; l
 * re-enters it with null arguments.
 */
public final class DeviceStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object bridgeId;
    public Object lockId;
    public Object result;
    public GetDeviceStatus.Response response;
    public Object status;
    public int label;
    public final BridgeUseCase repository;

    public DeviceStatusContinuation(BridgeUseCase repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.retrieveBridgeStatus(null, null, this);
    }
}
