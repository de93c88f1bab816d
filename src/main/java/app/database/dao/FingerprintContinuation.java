/*
 * Fields for syncFingerprints's repository, action list, ids and iterator, kept between
 * suspensions. Resuming records the value and ORs Integer.MIN_VALUE into label, so 1 becomes
 * 0x80000001. It then calls syncFingerprints again with nulls and itself.
 */
package app.database.dao;

import app.ui.screens2.FingerprintSync;

import java.util.Iterator;
import java.util.List;

public final class FingerprintContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public List actions;
    public Object result;
    public java.util.Iterator iterator;
    public List ids;
    public int label;
    public FingerprintRepository repository;

    public FingerprintContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int previous = this.label;
        this.label = previous | Integer.MIN_VALUE;
        return FingerprintSync.syncFingerprints(null, null, null, this);
    }
}
