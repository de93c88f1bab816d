/*
 * Carries syncSmartXDevices' list, iterator, DAO and pending value across suspensions; on resume
 * it saves the result and re-enters that function with null arguments, which then rebuilds its
 * state from these fields.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/**
 * Suspension state of {@code SmartXDeviceSync.syncSmartXDevices}.
 */
public final class AccessUserQueryContinuation extends ContinuationImpl {

    public List list;

    public Object value;

    public Iterator iterator;

    public SmartXDeviceDao dao;

    public Object input;

    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit marks a resume rather than a fresh call.
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return SmartXDeviceSyncKt.syncSmartXDevices(null, null, this);
    }

    public AccessUserQueryContinuation(Continuation promiseResolve) {
        super(promiseResolve);
    }
}
