/*
 * Resume state for SmartXSettingsRepository.updateByteSettings, with three boxed Byte fields
 * alongside result and label. invokeSuspend stores the resume value, sets the sign bit of label
 * and re-enters updateByteSettings with this object.
 */
package app.ralsarix.sync2;

public final class ByteSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Byte firstByte;
    public Byte secondByte;
    public Byte thirdByte;
    public Object result;
    public int label;
    public final SmartXSettingsRepository repository;

    public ByteSettingsContinuation(SmartXSettingsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= 0x80000000;
        obj2 = repository.updateByteSettings(this);
        // A suspension is returned unchanged; a finished value is handed to ResultUtils.box.
        if (obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return app.ui3.ResultUtils.box(obj2);
    }
}
