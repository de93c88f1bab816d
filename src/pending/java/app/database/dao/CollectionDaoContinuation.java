package app.database.dao;

import java.util.List;

import storage.CollectionStorage;

public final class CollectionDaoContinuation extends jd.c_2 {
    public CollectionDao owner;
    public List entities;
    public Object result;
    public int label;

    public CollectionDaoContinuation(hd.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit on label is set before re-entering saveCollections with null arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return CollectionStorage.saveCollections(null, null, this);
    }
}
