package app.sync2;

import com.bravenex.ralsarix.core.bridge.RemoteCommand$BridgeRemoteCommand$GetDeviceStatus;

/**
 * Keeps the bridge id, lock id, response and status for one retrieveBridgeLockStatus call; l
 * re-enters it with null arguments.
 */
public final class DeviceStatusContinuation extends jd.c_2 {
    public Object bridgeId;
    public Object lockId;
    public Object result;
    public RemoteCommand$BridgeRemoteCommand$GetDeviceStatus.Response response;
    public Object status;
    public int label;
    public final BridgeRepository repository;

    public DeviceStatusContinuation(BridgeRepository repository, jd.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.retrieveBridgeLockStatus(null, null, this);
    }
}
