package app.alarm.sensitivity;

/**
 * Created around the caller's completion. invokeSuspend calls resolveSensitivity again with this object.
 */
public final class ResolveSensitivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final AlarmSensitivityController owner;

    public ResolveSensitivityContinuation(AlarmSensitivityController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.resolveSensitivity(this);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is returned unchanged. Any other value is wrapped in kotlin.Result.
        if (value == suspended) {
            return value;
        } else {
            return app.ui3.ResultUtils.box(value);
        }
    }
}
