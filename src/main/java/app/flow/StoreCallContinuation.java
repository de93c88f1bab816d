/*
 * Resumes a suspended emit on the store collector: on resumption it records the result, sets the
 * top bit of labelBits without clearing the lower bits, and calls store.emit again with null and
 * itself.
 */
package app.flow;

public final class StoreCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AbortingCollector store;
    public AbortingCollector pendingStore;
    public int labelBits;
    public Object result;

    public StoreCallContinuation(AbortingCollector abortingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.store = abortingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }
}
