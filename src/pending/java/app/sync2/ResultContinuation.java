package app.sync2;

public final class ResultContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public ResultContinuation(CollectionUseCase collectionUseCase, jd.c_2 continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveCollection = this.collectionUseCase.saveCollection(null, this);
        // saveCollection's result is wrapped only when it did not suspend; the marker is passed up
        // bare.
        if (saveCollection == id.a_2.COROUTINE_SUSPENDED) {
            return saveCollection;
        }
        return new dd.m_2(saveCollection);
    }
}
