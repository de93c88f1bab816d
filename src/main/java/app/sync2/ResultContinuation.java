/*
 * Resumption state for CollectionUseCase.saveCollection. On resume it re-enters saveCollection
 * with null and this object.
 */
package app.sync2;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public ResultContinuation(CollectionUseCase collectionUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveCollection = this.collectionUseCase.saveCollection(null, this);
        // Identity check against the marker. Only a finished value is wrapped in kotlin.Result.
        if (saveCollection == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveCollection;
        }
        return app.ui3.ResultUtils.box(saveCollection);
    }
}
