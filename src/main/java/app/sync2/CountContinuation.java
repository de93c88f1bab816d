/*
 * Resumption state for CollectionUseCase.downloadCollections. invokeSuspend saves the resumed
 * value, sets label's sign bit and re-enters downloadCollections with this object.
 */
package app.sync2;

public final class CountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public CountContinuation(CollectionUseCase collectionUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collectionUseCase.downloadCollections(this);
    }
}
