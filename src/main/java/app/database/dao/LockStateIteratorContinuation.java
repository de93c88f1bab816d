/*
 * Keeps syncDevices's id list, iterator, current item and LockDao between suspensions; resuming
 * stores the value, sets label's sign bit and re-enters syncDevices with null arguments and this
 * object.
 */
package app.database.dao;

import java.util.Iterator;
import java.util.List;

public final class LockStateIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockStateIteratorContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public List ids;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int label;
    public LockDao repository;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return DeviceSyncHelperKt.syncDevices(null, null, this);
    }
}
