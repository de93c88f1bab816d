/*
 * Resume state for Repository.refresh, keeping two Repository references across suspension.
 * invokeSuspend flags resumption in label's sign bit and re-enters refresh with itself.
 */
package app.wear;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Repository owner;

    public Object result;
    public int label;

    public Repository first;
    public Repository second;

    public RefreshContinuation(final Repository owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
