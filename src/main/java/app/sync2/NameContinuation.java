/*
 * Resumption state for CollectionUseCase.deleteCollection. On resume it calls the method again
 * with null and this object.
 */
package app.sync2;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String name;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public NameContinuation(CollectionUseCase collectionUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object deleteCollection = this.collectionUseCase.deleteCollection(null, this);
        // The suspension marker goes up bare. Any finished value, null included, is wrapped by
        // ResultUtils.box.
        if (deleteCollection == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteCollection;
        }
        return app.ui3.ResultUtils.box(deleteCollection);
    }
}
