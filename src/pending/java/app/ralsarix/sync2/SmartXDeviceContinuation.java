/*
 * Resume state for SmartXSettingsRepository.saveDevice, carrying a SmartXDeviceEntity field.
 * invokeSuspend stores the resume value, sets the sign bit of label and re-enters saveDevice with
 * this object as its only argument.
 */
package app.ralsarix.sync2;

import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity;

public final class SmartXDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SmartXDeviceEntity entity;
    public Object result;
    public int label;
    public final SmartXSettingsRepository repository;

    public SmartXDeviceContinuation(SmartXSettingsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The OR with 0x80000000 sets only bit 31 of label; the rest stays as it was.
        this.label |= 0x80000000;
        obj2 = repository.saveDevice(this);
        // The marker is returned unwrapped so the caller suspends too, and a finished value goes
        // into kotlin.Result.
        if (obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return app.ui3.ResultUtils.box(obj2);
    }
}
