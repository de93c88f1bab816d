/*
 * Resume state for SmartXSettingsRepository.syncDevice, holding only result and label. Each resume
 * records the value, flags the resume in the sign bit of label and re-enters syncDevice with this
 * object.
 */
package app.ralsarix.sync2;

public final class SyncDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SmartXSettingsRepository repository;

    public SyncDeviceContinuation(SmartXSettingsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The OR sets only bit 31 of label and leaves the other bits as they were.
        this.label |= 0x80000000;
        obj2 = repository.syncDevice(this);
        // The suspension marker goes up untouched. Any other result is wrapped in kotlin.Result.
        if (obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return app.ui3.ResultUtils.box(obj2);
    }
}
