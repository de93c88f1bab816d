/*
 * Resume state for LockSynchronizer.setDrivewayConfiguration2, carrying a DrivewayConfiguration
 * field. invokeSuspend saves the value it is resumed with, flags the resume by setting the sign
 * bit of label, and calls setDrivewayConfiguration2 again with a null configuration and this
 * object.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

public final class DrivewayFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DrivewayConfiguration drivewayConfiguration;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public DrivewayFlowContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object drivewayConfiguration2;
        this.result = obj;
        // The OR with 0x80000000 sets only the sign bit and leaves every other bit of label as it
        // was.
        this.label |= 0x80000000;
        drivewayConfiguration2 = synchronizer.setDrivewayConfiguration2(null, this);
        // The marker is returned unchanged, and any other value is wrapped in kotlin.Result.
        if (drivewayConfiguration2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return drivewayConfiguration2;
        }
        return app.ui3.ResultUtils.box(drivewayConfiguration2);
    }
}
