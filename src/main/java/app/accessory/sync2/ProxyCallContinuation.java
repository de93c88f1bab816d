package app.accessory.sync2;

import app.image.FlowMapper;

public final class ProxyCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowMapper owner;
    public Object result;
    public int label;

    /**
     * Takes Continuation, unlike the others here; the result of emit is returned unwrapped.
     */
    public ProxyCallContinuation(FlowMapper owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
