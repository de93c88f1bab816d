/*
 * Carries CylinderSync.syncCylinders' list, iterator, DAO and pending value across suspensions; on
 * resume it saves the result and re-enters syncCylinders with null arguments so it reads its state
 * back from here.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/**
 * Suspension state of {@code CylinderSync.syncCylinders}.
 */
public final class DeviceQueryContinuation extends ContinuationImpl {

    public List list;

    public Object value;

    public Iterator iterator;

    public LockRelatedDao dao;

    public Object input;

    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit flags a resume, not a new call.
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return CylinderSync.syncCylinders(null, null, this);
    }

    public DeviceQueryContinuation(Continuation promiseResolve) {
        super(promiseResolve);
    }
}
