package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.DrivingSpeed;

/**
 * Resume state for setDrivingSpeed, with the DrivingSpeed field kept between suspensions.
 */
public final class DrivingSpeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DrivingSpeed drivingSpeed;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public DrivingSpeedContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object drivingSpeed3;
        this.result = obj;
        // Only the sign bit changes, so the stored resume point in the low bits survives.
        this.label |= 0x80000000;
        drivingSpeed3 = synchronizer.setDrivingSpeed(null, this);
        // A suspension is returned by identity, and a completed result is wrapped in kotlin.Result.
        if (drivingSpeed3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return drivingSpeed3;
        }
        return app.ui3.ResultUtils.box(drivingSpeed3);
    }
}
