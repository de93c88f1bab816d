package app.accessory.sync2;

/**
 * Keeps the acoustic signal entry while setAcousticSignal is suspended.
 */
public final class DtoListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public com.bravenex.xlockprotocol.dto.KeypadAcousticSignal dto;

    public DtoListContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.setAcousticSignal(null, this);
        // Wraps every non-suspended result in dd.m_2.
        return (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
