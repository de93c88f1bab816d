package app.accessory.sync2;

/**
 * Resume state for unlockAsync; non-suspended results are wrapped in dd.m_2.
 */
public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;

    public ConfigContinuation(AccessoryController owner, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.unlockAsync(this);
        return (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
