package app.sync2;

public final class CountContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public CountContinuation(CollectionUseCase collectionUseCase, jd.c_2 continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // downloadCollections takes only this object; its return, marker or value, is passed up
        // unchanged.
        return this.collectionUseCase.downloadCollections(this);
    }
}
