package app.accessory.sync2;

/**
 * Keeps one int value across suspension in setDisplayLightTime.
 */
public final class IntContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public int value;

    public IntContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.setDisplayLightTime(0, this);
        // Results other than COROUTINE_SUSPENDED are wrapped in dd.m_2.
        return (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
