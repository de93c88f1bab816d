/*
 * Resumption state for PinManager.verifyPin. It keeps a name string across suspension and
 * re-enters verifyPin with null and this object.
 */
package app.sync2;

public final class NameLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String name;
    public Object result;
    public final PinManager pinManager;

    public NameLoadContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pinManager.verifyPin(null, this);
    }
}
