package app.sync2;

public final class NameContinuation extends jd.c_2 {
    public int label;
    public String name;
    public Object result;
    public final CollectionUseCase collectionUseCase;

    public NameContinuation(CollectionUseCase collectionUseCase, jd.c_2 continuation) {
        super(continuation);
        this.collectionUseCase = collectionUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only a finished deleteCollection result is wrapped; the name field is left as it was by
        // l().
        Object deleteCollection = this.collectionUseCase.deleteCollection(null, this);
        if (deleteCollection == id.a_2.COROUTINE_SUSPENDED) {
            return deleteCollection;
        }
        return new dd.m_2(deleteCollection);
    }
}
