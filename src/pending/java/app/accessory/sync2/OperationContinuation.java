package app.accessory.sync2;

/**
 * Resume state for lockAsync; results other than COROUTINE_SUSPENDED are wrapped in dd.m_2.
 */
public final class OperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;

    public OperationContinuation(AccessorySynchronizer owner, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.lockAsync(this);
        return (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
