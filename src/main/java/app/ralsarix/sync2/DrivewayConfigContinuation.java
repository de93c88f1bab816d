package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

/**
 * Resume state for setDrivewayConfiguration, keeping a DrivewayConfiguration field across
 * suspension.
 */
public final class DrivewayConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DrivewayConfiguration drivewayConfiguration;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public DrivewayConfigContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object drivewayConfiguration3;
        this.result = obj;
        // The sign bit is added to label and its low bits stay as they were stored.
        this.label |= 0x80000000;
        // null is passed, not the drivewayConfiguration field, and this continuation goes in
        // alongside it.
        drivewayConfiguration3 = synchronizer.setDrivewayConfiguration(null, this);
        // The marker passes up unchanged, and any other value is wrapped in kotlin.Result.
        if (drivewayConfiguration3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return drivewayConfiguration3;
        }
        return app.ui3.ResultUtils.box(drivewayConfiguration3);
    }
}
