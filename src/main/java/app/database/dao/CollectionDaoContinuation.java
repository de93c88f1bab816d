/*
 * Holds the owner DAO, an entity list, the last result and a state label; resuming stores the
 * result and calls CollectionStorage.saveCollections again with itself.
 */
package app.database.dao;

import java.util.List;

import storage.CollectionStorage;

public final class CollectionDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CollectionDao owner;
    public List entities;
    public Object result;
    public int label;

    public CollectionDaoContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine flag for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return CollectionStorage.saveCollections(null, null, this);
    }
}
