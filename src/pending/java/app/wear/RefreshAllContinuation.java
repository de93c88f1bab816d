/*
 * Resume state for the static Repository.refreshAll. first and second keep Repository references
 * across suspension, and invokeSuspend re-enters refreshAll with owner and itself after setting
 * label's sign bit.
 */
package app.wear;

public final class RefreshAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Repository owner;

    public Object result;
    public int label;

    public Repository first;
    public Repository second;

    public RefreshAllContinuation(final Repository owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return Repository.refreshAll(this.owner, this);
    }
}
