package app.accessory.ui;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public FetchContinuation(AccessoryDetailsViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resultValue = owner.deleteSchedule(null, false, this);
        // The suspended marker is passed back untouched. Any other value is wrapped in dd.m_2.
        if (resultValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return new dd.m_2(resultValue);
    }
}
