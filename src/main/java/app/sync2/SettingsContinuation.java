/*
 * Resumption state for CollectionUseCase.updateCollection. On resume it calls updateCollection
 * with null and this object.
 */
package app.sync2;

public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public SettingsContinuation(CollectionUseCase collectionUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateCollection = this.collectionUseCase.updateCollection(null, this);
        // The marker is passed up bare. Any finished value, null included, is wrapped by
        // ResultUtils.box.
        if (updateCollection == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateCollection;
        }
        return app.ui3.ResultUtils.box(updateCollection);
    }
}
