/*
 * Keeps syncFingerprintActions's FingerprintActionRepository, accessory list, ids and iterator
 * across suspensions; on resume it stores the value, sets label's top bit while keeping its low
 * bits, and calls syncFingerprintActions with nulls and this object.
 */
package app.database.dao;

import app.ui.screens2.FingerprintActionSyncKt;

import java.util.Iterator;
import java.util.List;

public final class LoadAccessoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.util.List accessories;
    public List ids;
    public int label;
    public FingerprintActionRepository repository;
    public java.util.Iterator iterator;
    public Object result;
    public LoadAccessoriesContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return FingerprintActionSyncKt.syncFingerprintActions(null, null, null, this);
    }
}
