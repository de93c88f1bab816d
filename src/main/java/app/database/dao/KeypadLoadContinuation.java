/*
 * Keeps the progress of DeviceSync.INSTANCE.syncDevices across a suspension. On resume,
 * invokeSuspend stores the value in result2, not result, sets the sign bit of state to mark
 * resumption, and calls syncDevices again with this object.
 */
package app.database.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeypadLoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Iterator iterator;
    public Object result2;
    public LockRelationsDaoImpl owner;
    public List keypadList;

    public KeypadLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.state |= Integer.MIN_VALUE;
        return DeviceSync.INSTANCE.syncDevices(null, null, this);
    }
}
