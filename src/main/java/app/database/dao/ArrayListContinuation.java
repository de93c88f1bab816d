/*
 * Keeps the working values of syncGeofences between suspensions. invokeSuspend stores the awaited
 * result and calls syncGeofences again with this object, so it continues from the step saved in
 * label.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;

import app.ui.screens2.GeofenceSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of GeofenceSync.syncGeofences
public final class ArrayListContinuation extends ContinuationImpl {
    public BridgeDao2 dao;
    public List list;
    public ArrayList resultList;
    public Object result;
    public int label;

    public ArrayListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, while the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return GeofenceSync.INSTANCE.syncGeofences(null, null, null, this);
    }
}
