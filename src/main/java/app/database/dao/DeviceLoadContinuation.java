/*
 * Keeps the progress of InvitationScreensKt.syncKeypadPinMappings across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of state so the call knows it is resuming,
 * and calls syncKeypadPinMappings again with this object.
 */
package app.database.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.screens2.InvitationScreensKt;

public final class DeviceLoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Iterator iterator;
    public AccessoryReader owner;
    public List lockList;
    public List crossRefList;

    public DeviceLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return InvitationScreensKt.syncKeypadPinMappings(null, null, null, this);
    }
}
