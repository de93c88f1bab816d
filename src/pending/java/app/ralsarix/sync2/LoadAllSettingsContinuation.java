/*
 * Resume state for LockSettingsSynchronizer.syncToBackend. Beside result and label it carries a
 * count and five setting fields (DoorLatchTorque, DrivingSpeed, AcousticSignal,
 * DrivewayConfiguration, AutoLockTime), and invokeSuspend re-enters syncToBackend with this object
 * as the continuation.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.AcousticSignal;
import com.bravenex.xlockprotocol.dto.AutoLockTime;
import com.bravenex.xlockprotocol.dto.DoorLatchTorque;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;
import com.bravenex.xlockprotocol.dto.DrivingSpeed;

public final class LoadAllSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public DoorLatchTorque doorLatchTorque;
    public DrivingSpeed drivingSpeed;
    public AcousticSignal acousticSignal;
    public DrivewayConfiguration drivewayConfiguration;
    public AutoLockTime autoLockTime;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public LoadAllSettingsContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncToBackend;
        this.result = obj;
        // Setting the sign bit flags a resume while leaving the other bits of label as they were;
        // result must be stored first, because the re-entered call receives only this object.
        this.label |= 0x80000000;
        syncToBackend = synchronizer.syncToBackend(this);
        // A suspension returns unwrapped, and a finished result goes into kotlin.Result.
        if (syncToBackend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncToBackend;
        }
        return app.ui3.ResultUtils.box(syncToBackend);
    }
}
