/*
 * Holds updateLockFlags's lock id, two flags and LockDao across suspensions; on resume it saves
 * the value, sets label's top bit and calls updateLockFlags again with null and false arguments
 * and itself.
 */
package app.database.dao;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockDao repository;

    public Object result;
    public int label;
    public LockStateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public boolean flagA;
    public boolean flagB;
    public LockId lockId;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return DeviceSyncHelperKt.updateLockFlags(null, null, false, false, false, this);
    }
}
